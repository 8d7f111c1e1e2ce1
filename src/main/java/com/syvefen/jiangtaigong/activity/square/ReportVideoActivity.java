/*
 * Lets the user pick a reason and report a video. onCreate reads the user and video ids from the
 * intent and the key from the "settings" preferences, builds the reason list, then fetches the
 * reasons with a GET. Tapping a row stores that reason's id in tip_offs_reason_id. The report
 * button posts the user, video and reason only once an id is set. Both requests send a random
 * number and a sign that MySign.Sign derives from a parameter string ending in the key; the key
 * itself is never sent.
 */
package com.syvefen.jiangtaigong.activity.square;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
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

//举报视频
public class ReportVideoActivity extends BaseActivity {
    private ActivityReportVideoBinding binding;
    /**
     * bindData reads rows from this list directly, so loadData refills it in place instead of
     * assigning a new list.
     */
    private List<Define.ReportUser> dataList = new ArrayList<>();
    private ReportAdapter<Define.ReportUser> mAdapter;
    private String userId, videoId;
    private SharedPreferences setting;
    /**
     * Null until a row is tapped; the report button refuses to post while it is null or empty.
     */
    private String tip_offs_reason_id;
    /**
     * Read once in onCreate and used only inside the sign strings, never as a request parameter.
     */
    private String key;


    @Override
    protected int getLayoutId() {
        // The content view comes from the view binding set in onCreate, not from a layout id.
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitleHeight(binding.title);
        binding.title.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.title.tvTitle.setText("举报");

        // Neither extra is checked; both go as they are into the sign string and the POST body.
        userId = getIntent().getStringExtra("userId");
        videoId = getIntent().getStringExtra("videoId");

        setting = getSharedPreferences("settings", Context.MODE_PRIVATE);
        key = setting.getString("key", "");

        // initView must run first: the loadData callback calls mAdapter.notifyDataSetChanged, and
        // mAdapter is created in initView.
        initView();
        loadData();


        binding.tvReport.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(tip_offs_reason_id)) {
                    Toast.makeText(getBaseContext(), "请选择举报原因", Toast.LENGTH_SHORT).show();
                } else {
                    postReport();
                }

            }
        });
    }

    private void initView() {
        mAdapter = new ReportAdapter<Define.ReportUser>(this, dataList) {

            @Override
            public void bindData(ItemViewHolder holder, int position, Define.ReportUser item) {
                // Reads the row from dataList by position rather than from item.
                holder.tv_name.setText(dataList.get(position).name );

            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_report_item;
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recycleView.setLayoutManager(manager);
        binding.recycleView.setAdapter(mAdapter);

        // 设置item点击监听
        mAdapter.setOnItemClickListener(new ReportAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each tap overwrites the previous choice, so only the last tapped reason is
                // reported.
                tip_offs_reason_id = dataList.get(position).id;
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void loadData() {
        final int rand_str = MySign.Randoms();
        // For rand_str 4821 and key abc the signed text is rand_str=4821&key=abc; only rand_str
        // and the sign are put on the URL.
        String tempSign = "rand_str=" + rand_str + "&key=" + key;
        String sign = MySign.Sign(tempSign);

        // The two parameters are appended after ShowApi.reportVideo with a leading &, not a ?.
        final String finalUrl = ShowApi.API_BASE_URL + ShowApi.reportVideo  +
                "&" + "rand_str=" + rand_str + "&sign=" + sign;

        Xutils.getInstance().get(finalUrl, null, Model.ReportUserModel.class, new Xutils.XCallBack() {

            @Override
            public void onSuccess(Model.BaseModel<?> model) {
                // The response data is cast to the reason list and replaces every row currently
                // shown.
                List<Define.ReportUser> data = (List<Define.ReportUser>)model.data;
                if (dataList != null){
                    dataList.clear();
                }
                dataList.addAll(data);
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(String message) {
                Toast.makeText(getBaseContext(), "加载举报原因失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void postReport() {
        final int rand_str = MySign.Randoms();
        // Fields are joined in a fixed order: rand_str, tip_offs_reason_id, user_id, video_id,
        // then key. Any change in order or spelling yields a different sign.
        String tempSign = "rand_str=" + rand_str +
                "&" + "tip_offs_reason_id=" + tip_offs_reason_id +
                "&" + "user_id=" + userId +
                "&" + "video_id=" + videoId +
                "&key=" + key;
        String sign = MySign.Sign(tempSign);
        final String finalUrl = ShowApi.API_BASE_URL + ShowApi.reportVideoPush;

        RequestParams params = new RequestParams(finalUrl);
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("video_id", videoId);
        params.addBodyParameter("tip_offs_reason_id", tip_offs_reason_id);
        // The body carries the same four values as the sign string plus the sign, but not the key.
        params.addBodyParameter("rand_str", rand_str + "");
        params.addBodyParameter("sign", sign);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // status is compared as text, so only the string "1" counts as success; either
                    // outcome shows a toast and closes the screen.
                    if (jsonObject.getString("status").equals("1")) {
                        Toast.makeText(getBaseContext(), "举报成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(getBaseContext(), "举报失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                } catch (JSONException e) {
                    // A response that is not JSON or lacks status lands here; no toast is shown
                    // and the screen stays open.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network or server error leaves the screen open with the chosen reason still
                // set, so the report can be sent again.
                Toast.makeText(getBaseContext(), "举报失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }
}
