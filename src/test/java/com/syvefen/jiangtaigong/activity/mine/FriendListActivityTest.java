/*
 * Checks the friend list against a fake address book. Contacts answers the contacts query with two
 * people. It answers the phone query with the number of the person whose id ends the selection.
 * The test gives 瓦工张 the mobile that equals 张三's number with the dashes dropped, registers the
 * provider under the contacts authority and grants READ_CONTACTS. It then expects a count of one
 * friend and a single row showing 关注, the app nickname and the contact's name.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FriendListActivityTest extends MineTest {

    /** The phone's address book: 李四 (not on the app) and 张三 (on it). */
    public static class Contacts extends ContentProvider {
        static final String[][] PEOPLE = {{"1", "李四", "139 0000 0001"}, {"2", "张三", "138-0000-0031"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Any other URI falls through to the phone cursor below, which gets rows only for the
            // phone URI.
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
                for (String[] p : PEOPLE) {
                    c.addRow(new Object[]{p[0], p[1]});
                }
                return c;
            }
            // The phone columns are built for every URI other than contacts, so unknown URIs get
            // an empty cursor rather than null.
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, ContactsContract.Data._ID});
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                for (String[] p : PEOPLE) {
                    // Matching on the end of the selection means the app's phone query must end
                    // with =<contact id>.
                    if (selection.endsWith("=" + p[0])) {
                        // The name column is null in phone rows; the name the list shows comes
                        // from the contacts row.
                        c.addRow(new Object[]{p[2], null, p[0]});
                    }
                }
            }
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void contactsOnTheAppAreListedWithTheirFollowState() {
        Map<String, Object> zhang = login("瓦工张");
        // The mobile is written onto the user record after login so that it matches 张三's number.
        zhang.put("mobile", "13800000031");
        me("通讯录用户", "13800000032");
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        FriendListActivity friends = Robolectric.buildActivity(FriendListActivity.class).setup().get();
        TextView count = friends.findViewById(R.id.tv_count);
        // Only 张三 is on the app, so the count must read one, and 李四 gets no row.
        waitFor(() -> count.getText().toString().equals("已有1位朋友加入"));
        RecyclerView rows = friends.findViewById(R.id.rv_list);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("关注\n瓦工张\n名字:张三\n", shown(rows.getChildAt(0)));
    }
}
