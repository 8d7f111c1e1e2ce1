/*
 * Lists the block-list entries returned for the user id in the launching Intent and lets each one
 * be removed. onCreate reads userId and the stored key. initView sets up the adapter, and loadData
 * fetches page 1 with limit 999 by a signed GET whose result replaces dataList and toggles the
 * empty text. A row's relieve button opens a confirm dialog, whose positive button calls
 * postRelieve to POST the record id with a signature; on status "1" that row leaves dataList. Both
 * paths share dataList with the adapter and call notifyDataSetChanged after changing it.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.BlockUserAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.view.MyAlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class BlockUserActivity extends BaseActivity {


    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_no_data)
    TextView tvNodata;
    private String userId;

    /**
     * The same instance is handed to the adapter, so it is only cleared, filled or trimmed in
     * place, never reassigned.
     */
    private List<Define.BlockUser> dataList = new ArrayList<>();
    private BlockUserAdapter<Define.BlockUser> mAdapter;

    private SharedPreferences setting;
    /**
     * Read from the "settings" preferences; it enters both signatures but is never sent itself.
     */
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_topTitle.setText("黑名单");
        // userId and key must be set before loadData and postRelieve run, since both build their
        // signatures from them.
        userId = getIntent().getStringExtra("userId");
        setting = getSharedPreferences("settings", Context.MODE_PRIVATE);
        key= setting.getString("key","");

        // Above API 19 the top bar is moved down by a top margin of 50 pixels.
        if (Build.VERSION.SDK_INT > 19) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            lp.topMargin = 50;
            rlTop.setLayoutParams(lp);
        }
        // initView runs before loadData so mAdapter exists when the load callback calls
        // notifyDataSetChanged.
        initView();
        loadData();

        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initView() {
        mAdapter = new BlockUserAdapter<Define.BlockUser>(this, dataList) {

            @Override
            public void bindData(final ItemViewHolder holder, final int position, final Define.BlockUser blockUser) {

                // The avatar is loaded as a circular image only when the URL string is non-empty;
                // name and number are read from dataList by position.
                String photo = dataList.get(position).avatar;
                if (!TextUtils.isEmpty(photo))
                    Xutils.getInstance().bindCircularImage( holder.iv_photo,photo,true);
                holder.tv_name.setText(dataList.get(position).nickname);
                holder.tv_jtgNum.setText(dataList.get(position).jtg_no);

                // A new listener is set on every bind. It captures the row's user at bind time.
                holder.tv_relieve.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the row object captured at bind time, which postRelieve later
                        // uses both for its id and to remove the row.
                        alertDialog(blockUser);
                    }
                });
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_block_user;
            }

        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(mAdapter);
    }

    private void loadData() {
        // With rand 7 and userId "42", the string to sign is
        // "limit=999&page=1&rand_str=7&user_id=42&key=" followed by the key: parameters in
        // alphabetical order, key last.
        int rand=MySign.Randoms();
        String sign="limit="+999+"&page="+1+"&rand_str="+rand+"&user_id="+userId+"&key="+key;
        sign=MySign.Sign(sign);
        final String url = ShowApi.API_BASE_URL + ShowApi.blockUserList+"user_id=" + userId + "&page=" + 1+"&limit="+999 +"&rand_str=" + rand+ "&sign=" + sign;
        Xutils.getInstance().get(url,null, Model.blockUserModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                // The cast list replaces the current rows in place, so a repeated load shows each
                // entry once.
                List<Define.BlockUser> reProlist=(List<Define.BlockUser>)result.data;
                if(dataList!=null){
                    dataList.clear();
                }
                dataList.addAll(reProlist);

                if(dataList.size()>0){
                    tvNodata.setVisibility(View.GONE);
                }else{
                    // Unlike the bill screen, no text is set here, so the view shows whatever text
                    // its layout gives it.
                    tvNodata.setVisibility(View.VISIBLE);
                }

                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String result) {
            }
        });
    }

    /**
     * Only the positive button sends a request; the dialog is dismissed right after the POST is
     * started, without waiting for its result.
     */
    private void alertDialog(final Define.BlockUser blockUser) {
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(BlockUserActivity.this);
        builder.setMessage("是否解除该用户？");
        builder.setPositiveButton("去解除", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                postRelieve(blockUser);
                dialogInterface.dismiss();
            }
        });

        builder.setNegativeButton("放弃", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();

    }

    private void postRelieve(final Define.BlockUser blockUser) {
        // The record id is the row's id field; with rand 7, id "5" and userId "42" the signed
        // string is "rand_str=7&record_id=5&user_id=42&key=" plus the key.
        String record_id = blockUser.id;
        int rand=MySign.Randoms();

        String sign = "rand_str=" + rand + "&record_id=" + record_id + "&user_id=" + userId+"&key="+key;
        sign = MySign.Sign(sign);
        String url = ShowApi.API_BASE_URL + ShowApi.relieveBlockUser;
        // Sent as POST body fields: user_id, record_id, rand_str and sign, with rand converted to
        // text.
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("record_id", record_id);
        params.addBodyParameter("rand_str", rand + "");
        params.addBodyParameter("sign", sign);
        Log.i("==pppp==========",record_id);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jb_result = new JSONObject(result);
                    // getString throws JSONException when status is absent; any value other than
                    // "1" shows the failure toast and leaves the list as it was.
                    String status = jb_result.getString("status");
                    if (status.equals("1")) {
                        Toast.makeText(getBaseContext(), "解除拉黑成功", Toast.LENGTH_SHORT).show();
                        // The row is removed by the user captured when the row was bound.
                        dataList.remove(blockUser);
                        mAdapter.notifyDataSetChanged();
                    } else
                        Toast.makeText(getBaseContext(), "解除拉黑失败", Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    // A malformed or status-less response only prints the stack trace: no toast,
                    // and the row stays in the list.
                    e.printStackTrace();
                }
            }

            // Cancellation and completion are ignored; a network error shows the failure toast.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(getBaseContext(), "解除拉黑失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Supplies this screen's layout resource through the base class's getLayoutId contract.
        return R.layout.activity_block_user;
    }
}
