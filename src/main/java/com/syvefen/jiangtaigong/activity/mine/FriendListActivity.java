/*
 * Shows which of the phone's contacts have an account on the service and lets the user follow or
 * unfollow them. Once CONTACTS permission is granted, getAllContacts reads the address book on a
 * background task. Then, on the UI thread, one getFriends request is sent per contact, and each
 * match that is not the current user is added to the shared list field. The last request to finish
 * hands that list to the adapter and updates the count. Tapping an item's button calls
 * postFansFollow, which flips that entry's is_follow flag when the request succeeds; tapping
 * elsewhere on the item opens the person's detail screen.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.library.ZLog;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.square.PersonDetailsActivity;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.mine.FriendListRVAdapter;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityFriendListBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.MyContacts;
import com.syvefen.jiangtaigong.retrofit.response.NullBean;
import com.syvefen.jiangtaigong.retrofit.response.UserBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FriendListActivity extends BaseActivity implements View.OnClickListener {
    private ActivityFriendListBinding binding;
    private FriendListRVAdapter adapter;
    /**
     * Matched contacts, filled by the getFriends callbacks and handed to the adapter. Positions
     * from item clicks are used directly as indices into it, so it must keep the order the adapter
     * was last given.
     */
    private List<MyContacts> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFriendListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("朋友");
        binding.title.ivBack.setOnClickListener(v -> finish());

        list.clear();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(linearLayoutManager);
        adapter = new FriendListRVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int v, int position) {
                // The button toggles following. When is_follow is "false" it sends "2", and for
                // any other value it sends "1". On success, postFansFollow maps "1" back to
                // is_follow "false" and "2" to "true", so the flag follows the request.
                if (v == R.id.tv_btn) {
                    UserBean bean= list.get(position).getBean();
                    if(bean.getIs_follow().equals("false")){
                        postFansFollow(String.valueOf(bean.getId()),"2",position);
                    }else {
                        postFansFollow(String.valueOf(bean.getId()),"1",position);
                    }
                } else {
                    // Any other click target opens the person's detail screen. It passes both the
                    // contact's user id and the current user's id as strings.
                    Intent intent = new Intent(getContext(), PersonDetailsActivity.class);
                    intent.putExtra("user_id", String.valueOf(list.get(position).getBean().getId()));
                    intent.putExtra("my_user_id", getUserId_2());
                    startActivity(intent);
                }
            }
        });
        binding.rvList.setAdapter(adapter);

        // The address book is read only after CONTACTS permission is granted. On denial the
        // missing-permission dialog is shown and no requests are sent, so the list stays empty.
        PermissionUtils.permission(PermissionConstants.CONTACTS)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        showProgressDialog();
                        // The contact queries run through AppContext's submit rather than inline.
                        // Any exception from reading contacts is caught below and only printed.
                        AppContext.getInstance().submit(new Runnable() {
                            @Override
                            public void run() {
                                try {

                                    ArrayList<MyContacts> myContacts = getAllContacts();
                                    // The list field and the views are touched only after
                                    // switching back to the UI thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The list is cleared before new matches arrive, so a
                                            // second permission grant does not duplicate entries.
                                            list.clear();
                                            // No contacts means no request will finish the loading state
                                            if (myContacts.isEmpty()) {
                                                adapter.setData(list);
                                                binding.tvCount.setText("已有" + list.size() + "位朋友加入");
                                                dismissProgressDialog();
                                            }
                                            // Counts finished requests. It is a one-element array
                                            // so the anonymous callbacks can increment it. With 3
                                            // contacts, whichever completion comes third, in any
                                            // order, sees done[0] == 3 and publishes the list.
                                            final int[] done = {0};
                                            for (int i = 0; i < myContacts.size(); i++) {

                                                MyContacts contact = myContacts.get(i);
                                                int finalI = i;
                                                // One lookup per contact, keyed by the current user
                                                // id and the contact's phone. The phone is null for
                                                // a contact that has no number.
                                                apiService.getFriends(getUserId_2(), contact.phone).enqueue(new Callback<BaseBean<List<UserBean>>>() {
                                                    @Override
                                                    public void onResponse(Call<BaseBean<List<UserBean>>> call, Response<BaseBean<List<UserBean>>> response) {
                                                        // Only the first user returned is used. A match
                                                        // whose id equals the current user's id is dropped,
                                                        // so the user never appears in their own friend
                                                        // list.
                                                        if (response.isSuccessful() && response.body().status == 1 && response.body().data.size() > 0) {
                                                            contact.bean = response.body().data.get(0);
                                                            if (!String.valueOf(contact.bean.getId()).equals(getUserId_2())) {
                                                                list.add(contact);
                                                            }

                                                        }
                                                        // Only the callback that completes last
                                                        // publishes the list, updates the count and closes
                                                        // the progress dialog. Earlier callbacks
                                                        // only add their match to list.
                                                        if (++done[0] == myContacts.size()) {
                                                            adapter.setData(list);
                                                            binding.tvCount.setText("已有" + list.size() + "位朋友加入");
                                                            ZLog.eee("list" + list.size());
                                                            dismissProgressDialog();
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<BaseBean<List<UserBean>>> call, Throwable t) {
                                                        t.printStackTrace();
                                                        // A failed request that completes last still
                                                        // has to publish the list and close the dialog, the
                                                        // same as a response would.
                                                        if (++done[0] == myContacts.size()) {
                                                            adapter.setData(list);
                                                            binding.tvCount.setText("已有" + list.size() + "位朋友加入");
                                                            ZLog.eee("list" + list.size());
                                                            dismissProgressDialog();
                                                        }
                                                    }
                                                });

                                            }
                                        }
                                    });


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });

                    }

                    @Override
                    public void onDenied() {
                        showMissingPermissionDialog();
                    }
                })
                .request();

    }

    /**
     * Sends a follow change for the item at position and then, on success, updates only the local
     * flag. "1" sets that entry's is_follow to "false" and "2" sets it to "true", and then the
     * whole list is handed to the adapter again. The server message is shown as a toast.
     */
    public void postFansFollow(String follow_user_id, String isCancel, int position) {
        showProgressDialog();
        apiService.postFansFollow(getUserId_2(), follow_user_id, isCancel).enqueue(new Callback<BaseBean<List<NullBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<NullBean>>> call, Response<BaseBean<List<NullBean>>> response) {
                if (RetrofitUtils.isSuccessful(response)) {

                    // Skips the view updates when the activity is gone by the time the response
                    // arrives.
                    if (getActivity() == null)
                        return;
                    if(isCancel.equals("1")){
                        list.get(position).getBean().setIs_follow("false");
                    }else {
                        list.get(position).getBean().setIs_follow("true");
                    }
                    adapter.setData(list);
                    ToastUtils.showLong(response.body().msg);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<List<NullBean>>> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * Builds one MyContacts per row of the Contacts table, with its display name, one phone number
     * and one nickname. For each contact it runs two more queries keyed by the contact _ID, one
     * over phone rows and one over nickname data rows. The caller runs it on a background task
     * because the number of queries grows with the size of the address book.
     */
    public ArrayList<MyContacts> getAllContacts() {
        ArrayList<MyContacts> list = new ArrayList<MyContacts>();
        // 读取全部联系人  
        Cursor cursorpeople = this.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null,
                null);
        // 使用moveToNext方法遍历联系人  
        while (cursorpeople.moveToNext()) {
            // 实例化联系类  
            MyContacts contacts = new MyContacts();
            // 取得联系人ID  
            String peopleId = cursorpeople
                    .getString(cursorpeople.getColumnIndex(ContactsContract.Contacts._ID));
            // 取得联系人名字  
            contacts.name = cursorpeople
                    .getString(cursorpeople.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            // 取得电话号码（可能存在多个号码）  
            Cursor phone = this.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + peopleId, null, null);
            // When a contact has several numbers, each pass overwrites phone, so only the last one
            // read is kept. Dashes and spaces are removed, so "555-123 4567" becomes "5551234567".
            while (phone.moveToNext()) {
                // 取得电话号码  
                contacts.phone = phone.getString(phone
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace("-", "").replace(" ", "");
            }
            // Selects this contact's Data rows whose MIME type is the nickname type. Unlike the
            // phone query, which concatenates the id into the selection, the values here are bound
            // through ? placeholders.
            String where = ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?";
            String[] whereParameters = new String[]{peopleId, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE};
            Cursor nickName = getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{ContactsContract.Data._ID, ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME}, where, whereParameters, null);
            // As with phone numbers, the last nickname row wins. note stays null when the contact
            // has no nickname row.
            if (nickName.moveToFirst()) {
                do {
                    contacts.note = nickName.getString(nickName.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
                    Log.i("note:", contacts.note);
                } while (nickName.moveToNext());
            }

            // Every contact is added, even one whose phone or note is still null. The cursors are
            // closed only after the contact has been added.
            list.add(contacts);
            phone.close();
            nickName.close();
        }
        cursorpeople.close();
        return list;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
