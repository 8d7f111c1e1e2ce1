/*
 * Shows a two-column grid of followed videos (the request sets is_follow=1), loaded page by page
 * through a signed GET request. initView sets up the offline panel, the adapter, the grid,
 * pull-to-refresh and paging on scroll. initData reads the user id and key from the "settings"
 * preferences and loads page 1. getData appends each reply to listDatas, which the adapter and the
 * click handler share. The isLoading flag keeps scrolling from starting a new page while one is
 * loading, and delayed refresh and load-more tasks run on a Handler that onDestroyView empties.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.other.VideoPlayActivity;
import com.syvefen.jiangtaigong.adapter.other.BaseRecyclerAdapter;
import com.syvefen.jiangtaigong.adapter.other.GridLayoutAttentionAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.network.NetWorkUtils;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.view.NoNetFrameLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：关注
 */
public class AttentionFragment extends BaseFragment {

    /**
     * AttentionFragment_ViewBinding assigns these four fields, and its unbind sets them back to
     * null.
     */
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNodata;
    @BindView(R.id.noNetFrameLayout)
    NoNetFrameLayout noNetFrameLayout;
    @BindView(R.id.btn_404_refresh)
    Button btn404Refresh;

    private SwipeRefreshLayout swipeRefreshLayout;
    private String userId;
    private String key;
    private SharedPreferences settings;
    /**
     * Cleared and refilled in place and never reassigned, so the adapter and the click handler
     * always see the same list object.
     */
    private List<Define.VideoList> listDatas = new ArrayList<>();
    /**
     * Refresh and initData reset it to 1, load-more increments it, and a failure on a later page
     * undoes the increment.
     */
    private int page = 1;
    private Handler handler = new Handler();
    /**
     * Starts true, so no load-more fires before the first page arrives. A non-empty page sets it
     * false. An empty page leaves it true, which stops further paging.
     */
    private boolean isLoading = true;
    private GridLayoutAttentionAdapter<Define.VideoList> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention;
    }

    @Override
    protected void initView(View mContentView, Bundle savedInstanceState) {

        // Only shows the offline panel. The rest of the setup still runs.
        if (!NetWorkUtils.isNetworkConnected(getContext())) {
            noNetFrameLayout.set404Visiable(true);
        }
        btn404Refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button hides the panel and reloads from page 1 only when a network is
                // now available.
                if (NetWorkUtils.isNetworkConnected(getContext())) {
                    noNetFrameLayout.set404Visiable(false);
                    initData();
                } else {
                    Toast.makeText(getContext(), "网络不可用", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mAdapter = new GridLayoutAttentionAdapter<Define.VideoList>(getContext(), listDatas) {

            @Override
            public void bindData(ItemViewHolder holder, int position, Define.VideoList item) {
                String cover = listDatas.get(position).cover;
                String nickname = listDatas.get(position).nickname;
                String title = listDatas.get(position).title;
                String avatar = listDatas.get(position).avatar;
                if (!TextUtils.isEmpty(cover)) {
                    Xutils.getInstance().bindCommonImage(holder.ivCover, cover, false);
                }
                if (!TextUtils.isEmpty(avatar)) {
                    Xutils.getInstance().bindCircularImage(holder.iv_avatar, avatar, true);
                }
                holder.tv_name.setText(nickname);
                holder.tv_title.setText(title);
            }

            /**
             * 为每一个item上传一个布局文件
             * @param position
             * @return
             */
            @Override
            public int getItemLayoutId(int position) {
                return R.layout.adapter_attention_item;
            }
        };
        //关注点击
        mAdapter.setOnItemClickListener(new GridLayoutAttentionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //进入视频播放
                startActivity(new Intent(getContext(), VideoPlayActivity.class)
                        .putExtra("position",position)
                        .putExtra("data", (Serializable) listDatas));
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
        /*****************************1.GridLayoutManager布局******************************/
        //定义一个布局管理器,参数1:上下文;参数2:每行显示的条数
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Example: with span count 2, a footer row returns 2 and fills the width, while each video
        // returns 1, giving two videos per row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //类型为1的条目占满一行,其他的占一个位置
                return BaseRecyclerAdapter.TYPE_FOOTER == mAdapter.getItemViewType(position) ? layoutManager
                        .getSpanCount() : 1;
            }
        });
        //为recycleView设置布局管理器
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(mAdapter);


        /****************** 获取刷新数据，显示刷新进度条**********************************************/
        swipeRefreshLayout = mContentView.findViewById(R.id.layout_refreshLayout);
        //设置刷新进度条的颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        // Posted so it runs after the current setup pass on the view's thread, leaving the
        // indicator hidden at start.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        //实施刷新操监听
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 1 s delay, the list is emptied and the adapter notified before page 1 is
                // requested, so stale rows are not shown while the reply is pending.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listDatas.clear();
                        mAdapter.notifyDataSetChanged();
                        page = 1;
                        getData();
                    }
                }, 1000);
            }
        });
        // Consumes every touch while the refresh indicator is showing, so the grid can't be
        // scrolled or tapped mid-refresh.
        recycleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (swipeRefreshLayout.isRefreshing()) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取已加载的项目数
                int count = mAdapter.getItemCount();
                //最后一个ITEM可见且未在加载时加载下一页
                if (layoutManager.findLastVisibleItemPosition() + 1 == count && !isLoading) {
                    // isLoading is set before the 500 ms delay so further scroll events can't
                    // queue more loads. Example: if getItemCount returns 21, the load fires once
                    // position 20 is the last visible item.
                    isLoading = true;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page++;
                            // The adapter's loadingFood gets false here before the next page is
                            // requested. An empty reply later calls it with true.
                            mAdapter.loadingFood(false);
                            getData();
                        }
                    }, 500);
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Drops pending delayed refresh and load-more tasks so they don't run against a destroyed
        // layout.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        // The user id and key fall back to empty strings when nothing is saved.
        settings = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
        userId = settings.getString("userId", "");
        key = settings.getString("key", "");

        // Starts over from page 1 with an empty list, whether called at setup or by the retry
        // button.
        if (listDatas.size() > 0) {
            listDatas.clear();
        }
        page = 1;
        getData();
    }

    private void getData() {
        //获取访问API的URL过程
        String rand = String.valueOf(MySign.Randoms());
        // The signing string orders the fields its own way and appends key. The sent query puts
        // user_id first, leaves key out and adds the sign. Both must use the same rand and page
        // values.
        String params = "is_follow=1&limit=20&page=" + page + "&rand_str=" + rand + "&user_id=" + userId + "&key=" + key;
        String sign = MySign.Sign(params);
        String param = "user_id=" + userId + "&is_follow=1&page=" + page + "&limit=20&rand_str=" + rand + "&sign=" + sign;
        final String attentionUrl = ShowApi.API_BASE_URL + ShowApi.VideoList + param;
        Log.i("==attentionUrl=====", attentionUrl);
        Xutils.getInstance().get(attentionUrl, null, Model.VideoListModel.class, new Xutils.XCallBack() {

            @Override
            public void onSuccess(Model.BaseModel<?> object) {
                // Assumes a reply parsed as Model.VideoListModel carries a list of
                // Define.VideoList.
                List<Define.VideoList> list = (List<Define.VideoList>) object.data;
                if (list.size() > 0) {
                    isLoading = false;
                } else {
                    isLoading = true;
                    mAdapter.loadingFood(true);
                }
                listDatas.addAll(list);
                // Checks the whole list, not this page, so an empty later page does not bring up
                // the no-data view.
                if (listDatas.size() <= 0) {
                    rlNodata.setVisibility(View.VISIBLE);
                } else rlNodata.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
                // Ends the indicator for both refresh and load-more replies.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFail(String failCode) {
                swipeRefreshLayout.setRefreshing(false);
                // Undoes the load-more increment and re-enables scroll loading so the same page is
                // asked for again. A failed page 1 leaves isLoading unchanged.
                if (page > 1) {
                    page--;
                    isLoading = false;
                }
            }
        });
    }

}
