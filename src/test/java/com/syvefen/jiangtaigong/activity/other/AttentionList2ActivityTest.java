/*
 * Checks the newer fans list against the server's store. Three users follow `them` through `login`
 * and `addFollow`, and `me` follows only `a`. The screen opens with the 粉丝 tag and `them`'s id,
 * and its rows are read from a list laid out at a fixed size. Clicking a row's follow icon toggles
 * a `fans_follow` record for `me`, and clicking the row itself must start `OtherDetailsActivity`
 * with both ids.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.fragment.square.SquareStore;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class AttentionList2ActivityTest extends LegacyTest {

    /** The rows of the list, laid out on a phone-sized screen. */
    static List<View> rows(AttentionList2Activity screen) {
        // The RecyclerView creates no child views until it is measured and laid out. At 1080×1920,
        // only the rows that fit that height are returned.
        RecyclerView list = screen.findViewById(R.id.fans_recycleView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    /** A user's fans as their page's 粉丝 count opens it; each row's follow icon toggles my follow; a row opens that user's page. */
    @Test
    public void fansAreListedFollowedAndOpened() {
        Object them = login("张三").get("id");
        Object a = login("李四").get("id");
        Object b = login("王五").get("id");
        Object me = login("鲁班").get("id");
        addFollow(a, them);
        addFollow(b, them);
        addFollow(me, a);

        AttentionList2Activity fans = open(AttentionList2Activity.class, "tag", "粉丝", "userId", String.valueOf(them));
        // Polls until both fans are bound. `rows` is called again each time, because a layout pass
        // can rebind the children.
        waitFor(() -> rows(fans).size() == 2);
        assertEquals("粉丝", ((TextView) fans.findViewById(R.id.tv_topTitle)).getText().toString());
        // `b` followed `them` after `a` did, and the later follower is expected to come first.
        assertEquals("王五", name(rows(fans).get(0)));
        assertEquals("李四", name(rows(fans).get(1)));

        click(rows(fans).get(0).findViewById(R.id.iv_attion_state));
        // `me` did not follow `b`, so this click must add exactly one record.
        waitFor(() -> SquareStore.count("fans_follow", "user_id", me, "target_user_id", b) == 1);
        click(rows(fans).get(1).findViewById(R.id.iv_attion_state));
        // `me` already followed `a` (set up above), so this click must remove the record, leaving
        // zero.
        waitFor(() -> SquareStore.count("fans_follow", "user_id", me, "target_user_id", a) == 0);

        click(rows(fans).get(1));
        Intent page = Host.next(fans);
        assertEquals(OtherDetailsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(String.valueOf(a), page.getStringExtra("userId"));
        // `myUserId` is the user logged in last, `me`, not the owner of the list.
        assertEquals(String.valueOf(me), page.getStringExtra("myUserId"));
    }
}
