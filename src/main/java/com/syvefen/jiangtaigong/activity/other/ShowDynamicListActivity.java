/*
 * Shows a list of dynamic items fetched with a signed GET request, and opens a detail screen for
 * the tapped item. onCreate adjusts the top bar, then initView builds the adapter, click handler
 * and pull-to-refresh before initData fetches rows. dataList is shared: the adapter renders it,
 * the click handler reads ids from it, initData appends to it, and a refresh clears it. The key
 * from the "settings" preferences feeds every request signature.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.ShowDynamicListAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态列表
 */
public class ShowDynamicListActivity extends BaseActivity {

    /**
     * Assigned by the generated ShowDynamicListActivity_ViewBinding; onCreate uses them right
     * after super.onCreate, so the binding must have run by then.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    private ShowDynamicListAdapter<Define.showDynamicList.list> mAdapter;
    /**
     * Held by reference by mAdapter, so appending to or clearing it only shows on screen after a
     * notify call.
     */
    private List<Define.showDynamicList.list> dataList = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    private Handler handler = new Handler();

    private SharedPreferences settings;
    private String key;

    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_dynamic_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On versions newer than KitKat the top bar is pushed down 50 pixels; the cast requires
        // rlTop to sit directly in a RelativeLayout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams mParm = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            mParm.topMargin = 50;
            rlTop.setLayoutParams(mParm);
        }

        tv_topTitle.setText("动态列表");

        // initView must run first because it reads key and creates mAdapter and
        // swipeRefreshLayout, which initData and its callbacks use.
        initView();
        initData();

        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initView() {
        settings = this.getSharedPreferences("settings", Context.MODE_PRIVATE);
        key = settings.getString("key", "");

        // Each row shows the item's title, desc and created_at, and position indexes the same
        // dataList the click handler reads.
        mAdapter = new ShowDynamicListAdapter<Define.showDynamicList.list>(this, dataList) {

            @Override
            public void bindData(ItemViewHolder holder, int position, Define.showDynamicList.list item) {
                holder.tv_title.setText(item.title);
                holder.tv_content.setText(item.desc);
                holder.tv_time.setText(item.created_at);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_show_dynamic_list;
            }

        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ShowDynamicListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getApplicationContext(), ShowDynamicListDetailActivity.class);
                intent.putExtra("id", dataList.get(position).id);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        swipeRefreshLayout = findViewById(R.id.layout_refreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        // Posted so the spinner is switched on once the view is attached; only initData's success
        // or failure callback switches it off.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a one-second delay the list is emptied and redrawn, page returns to 1 and
                // data is fetched again; clearing first keeps initData's append from duplicating
                // rows.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dataList.clear();
                        mAdapter.notifyDataSetChanged();
                        page = 1;
                        initData();
                    }
                }, 1000);
            }
        });

    }

    /**
     * 动态列表
     */
    private void initData() {
        // The signature covers limit 99, page, rand_str and key in that order; key itself is not
        // sent, and ShowApi.showDynamicList must already open the query string since "&rand_str"
        // is appended directly.
        int nonceStr = MySign.Randoms();
        String sign = MySign.Sign("limit=" + 99 + "&page=" + page + "&rand_str=" + nonceStr + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.showDynamicList + "&rand_str=" + nonceStr + "&sign=" + sign + "&page=" + 1 + "&limit=" + 99;
        Xutils.getInstance().get(url, null, Model.toShowDynamicListModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                Define.showDynamicList data = (Define.showDynamicList) result.data;
                List<Define.showDynamicList.list> dataTemp = data.list;
                // Rows are appended, not replaced, and data.list must be non-null or addAll
                // throws.
                dataList.addAll(dataTemp);
                mAdapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFail(String ex) {
                // On failure only the spinner stops; dataList keeps its earlier rows, or stays
                // empty after a refresh.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
