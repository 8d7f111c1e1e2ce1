/*
 * Shows the signed-in user's reward records in a vertical list, with each row showing a cover
 * image, a creation time and a money amount. onCreate sets the title and back button, then calls
 * initView and then loadData. That order matters: initView reads userId and key and builds
 * mAdapter, and loadData needs all three. dataList is the one list shared by the adapter's
 * bindData and the network callback. One signed GET request fetches page 1 with up to 999 items,
 * and a successful reply replaces the whole list.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.TaskVideoAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;

import java.util.ArrayList;
import java.util.List;

public class TaskPublishListActivity extends BaseActivity {


    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    /**
     * Preferences file "settings", opened in initView only to read the signing key.
     */
    private SharedPreferences setting;
    private String userId;
    private String key;
    /**
     * Created in initView before any request starts, so the success callback can always call
     * notifyDataSetChanged on it.
     */
    private TaskVideoAdapter<Define.TaskVideo> mAdapter;
    /**
     * Built when the field is declared and refilled in place, never replaced, so the adapter and
     * the callback share the same list.
     */
    private List<Define.TaskVideo> dataList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_video_list;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The bound views are used right after super.onCreate, so they must already be bound by
        // the time it returns.
        tv_topTitle.setText("获奖记录");

        // On API levels above KITKAT the top bar is pushed down by 50 raw pixels (topMargin is in
        // px, not dp).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            params.topMargin = 50;
            rlTop.setLayoutParams(params);
        }

        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initView();
        loadData();
    }


    private void initView() {
        // With no "userId" extra this is null, and string concatenation then puts the text "null"
        // into both the signature and the URL.
        userId = getIntent().getStringExtra("userId");
        setting = getSharedPreferences("settings", MODE_PRIVATE);
        key = setting.getString("key", "");

        mAdapter = new TaskVideoAdapter<Define.TaskVideo>(TaskPublishListActivity.this, dataList) {
            @Override
            public void bindData(ItemViewHolder holder, int position, Define.TaskVideo entity) {
                // Fields are read from dataList by position rather than from entity, so dataList
                // must match what the adapter shows at that position.
                String coverUrl = dataList.get(position).cover;
                // A row whose cover URL is null or empty skips the image call entirely.
                if (!TextUtils.isEmpty(coverUrl)) {
                    Xutils.getInstance().bindCircularImage(holder.ivTaskCover, coverUrl, true);
                }
                holder.tvTaskTime.setText(dataList.get(position).created_at);
                // Builds the amount label, e.g. money 5 gives "获得5元".
                holder.tvTaskMoney.setText("获得" + dataList.get(position).money + "元");

            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_task_video;
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);

    }

    private void loadData() {
        int randomStr = MySign.Randoms();
        // The signed text lists limit, page, rand_str and user_id in alphabetical order and
        // appends key last, e.g. "limit=999&page=1&rand_str=1234&user_id=7&key=…". The key goes
        // into the signature only and is never put in the URL.
        String signOld = "limit=999&page=1&rand_str=" + randomStr +
                "&user_id=" + userId + "&key=" + key;
        String sign = MySign.Sign(signOld);
        // The query text is appended directly after ShowApi.taskVideoList, and no '?' is added
        // here.
        String url = ShowApi.API_BASE_URL + ShowApi.taskVideoList +
                "user_id=" + userId
                + "&page=1&limit=999&rand_str=" + randomStr + "&sign=" + sign;
        Xutils.getInstance().get(url, null, Model.TaskVideoModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                // Unchecked cast of the parsed Model.TaskVideoModel payload. A null data list
                // would make addAll throw.
                List<Define.TaskVideo> dataL = (List<Define.TaskVideo>) result.data;
                if (dataList != null) {
                    // Clearing before addAll replaces the contents instead of appending, so a
                    // repeated load never duplicates rows.
                    dataList.clear();
                }
                dataList.addAll(dataL);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String errMsg) {
                // On failure only a toast appears, and whatever dataList already holds stays on
                // screen.
                Toast.makeText(TaskPublishListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

        });
    }

}
