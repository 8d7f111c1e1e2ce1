/*
 * Lets the user report another user for a reason chosen from a list fetched from the server.
 * onCreate reads the reporter and target ids from the intent and the signing key from the
 * "settings" preferences, then initView sets up the list and loadData fills it. Tapping a row
 * stores that reason's id, and the submit button sends postReport only after a reason has been
 * picked. Both requests are signed with MySign using a fresh random number and the key.
 */
package com.syvefen.jiangtaigong.activity.square;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.ReportAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityReportVideoBinding;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ReportUserActivity extends BaseActivity {

    private ActivityReportVideoBinding binding;
    /**
     * tip_offs_reason_id stays null until a reason row is tapped; key is the signing secret read
     * from preferences, defaulting to empty.
     */
    private String userId,toUserId,tip_offs_reason_id,key;
    private SharedPreferences setting;
    private ReportAdapter<Define.ReportUser> mAdapter;
    /**
     * Created once and shared with the adapter; loadData refills this same list in place, so the
     * adapter sees the new items.
     */
    private List<Define.ReportUser> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);
        binding.title.ivBack.setOnClickListener(view -> finish());
        binding.title.tvTitle.setText("举报");
        // Extras set by PersonDetailsActivity: the reporter's id and the reported user's id.
        userId = getIntent().getStringExtra("userId");
        toUserId = getIntent().getStringExtra("toUserId");
        setting = this.getSharedPreferences("settings", Context.MODE_PRIVATE);
        key = setting.getString("key","");
        initView();
        loadData();
        binding.tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isEmpty is also true for null, which covers the case where no row has been
                // tapped yet.
                if (TextUtils.isEmpty(tip_offs_reason_id)){
                    Toast.makeText(getBaseContext(),"请选择举报原因",Toast.LENGTH_SHORT).show();
                }else {
                    postReport();
                }
            }
        });
    }

    /**
     * 初始化举报原因列表
     */
    private void initView() {
        mAdapter = new ReportAdapter<Define.ReportUser>(this,dataList) {
            @Override
            public void bindData(ReportAdapter.ItemViewHolder holder, int position, Define.ReportUser item) {
                // Reads the row text from dataList by position rather than from the item argument;
                // both refer to the same list.
                holder.tv_name.setText(dataList.get(position).name);

            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_report_item;
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new ReportAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the last tapped reason is kept, and each tap overwrites the previous one.
                tip_offs_reason_id = dataList.get(position).id;
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });

    }
    /**
     * 加载数据
     */
    private void loadData() {
        // This request signs only rand_str with the key, and both values are appended to the URL
        // as query parameters.
        int rand_str=MySign.Randoms();
        String sign=MySign.Sign("rand_str="+rand_str+"&key="+key);
        String url= ShowApi.API_BASE_URL + ShowApi.reportUser+"&rand_str=" + rand_str+"&sign=" + sign;
        Log.i("=========",url);
        Xutils.getInstance().get(url, null, Model.ReportUserModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {

                    // Assumes the model parser has put a list of ReportUser into data. The list's
                    // contents are replaced rather than the list itself, because the adapter keeps
                    // a reference to it.
                    List<Define.ReportUser> dataListTemp = (List<Define.ReportUser>) result.data;
                    if (dataList != null) {
                        dataList.clear();
                    }
                    dataList.addAll(dataListTemp);
                    mAdapter.notifyDataSetChanged();

            }
            @Override
            public void onFail(String error) {
                Toast.makeText(getBaseContext(), "加载举报原因失败", Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * 提交举报信息
     */
    private void postReport(){
        // The signed fields are listed alphabetically with the key last, and each signed value is
        // also sent as a body field below so the server can check the signature.
        int rand_str=MySign.Randoms();
        String sign=MySign.Sign("rand_str="+rand_str+"&target_user_id="+toUserId+"&tip_offs_reason_id="
                +tip_offs_reason_id+"&user_id="+userId+"&key="+key);
        String repUrl=ShowApi.API_BASE_URL+ShowApi.reportUserPush;
        RequestParams params=new RequestParams(repUrl);
        params.addBodyParameter("user_id",userId);
        params.addBodyParameter("target_user_id",toUserId);
        params.addBodyParameter("tip_offs_reason_id",tip_offs_reason_id);
        params.addBodyParameter("rand_str",""+rand_str);
        params.addBodyParameter("sign",sign);
        Log.i("=====repUrl=====",params.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    String status=jsonObject.getString("status");
                    // The activity closes after any readable status, whether or not the report
                    // succeeded.
                    if (status.equals("1")){
                        Toast.makeText(getBaseContext(),"举报成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        Toast.makeText(getBaseContext(),"举报失败",Toast.LENGTH_SHORT).show();
                        finish();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(getBaseContext(),"举报失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }
}
