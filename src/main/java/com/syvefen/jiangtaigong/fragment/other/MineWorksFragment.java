/*
 * Shows a user's published videos in a three-column grid, six per page, with different request
 * flags and cell counts depending on whether the user is the signed-in one. initView reads the
 * signed-in userId and key from preferences and builds the grid. initData then compares that
 * userId with the argument to choose is_mine, is_target_mine and isMineWork before the first
 * getData call, so initView must run first. Successful responses replace the list on page 1 and
 * append on later pages. Scrolling to the last item loads the next page after 500 ms, and
 * pull-to-refresh refetches page 1 after 1 s without clearing first.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.other.VideoPlayActivity;
import com.syvefen.jiangtaigong.adapter.other.GridLayoutAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的作品（发布的视频）
 */
public class MineWorksFragment extends BaseFragment {
    private List<Define.VideoList> worksDatas = new ArrayList<>();
    @BindView(R.id.rv_work_recycleView)
    RecyclerView rvWorkRecycleView;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNodata;
    private GridLayoutAdapter<Define.VideoList> mAdapter;
    /**
     * myUserId and key are read once in initView and reused for every request.
     */
    private String key, userId, myUserId;
    private SwipeRefreshLayout swipeRefreshLayout;//下拉刷新
    private SharedPreferences settings;
    private int page = 1;
    /**
     * Blocks load-more until a response with items arrives; it starts true so no scroll load runs
     * before the first page.
     */
    boolean isLoading = true;
    private Handler handler = new Handler();
    /**
     * Set only in initData and always opposite: own works send is_mine=1 and is_target_mine=2,
     * others send 2 and 1. Both values go into the signature and the URL.
     */
    private int is_target_mine, is_mine;
    /**
     * Sent to the player as the "mineWorks" extra.
     */
    private boolean isMineWork = false;

    public MineWorksFragment() {
    }

    public static MineWorksFragment newInstance(String userId) {
        MineWorksFragment fragment = new MineWorksFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_work;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // getString returns "" when nothing is stored, so the myUserId.equals calls later always
        // have a non-null receiver.
        settings = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
        myUserId = settings.getString("userId", "");
        key = settings.getString("key", "");

        mAdapter = new GridLayoutAdapter<Define.VideoList>(getContext(), worksDatas) {
            @Override
            public void bindData(ItemViewHolder holder, int position, Define.VideoList data) {
                String cover = worksDatas.get(position).cover;
                String play_count = worksDatas.get(position).play_count;
                String like_count = worksDatas.get(position).like_count;

                if (!TextUtils.isEmpty(cover)) {
                    Xutils.getInstance().bindCommonImage(holder.ivCover, cover, false);
                }

                //判断是否是自己，如果是自己就显示播放次数，如果不是就显示点赞数
                if (!myUserId.equals(userId)) {
                    // The check is made on every bind. For example, myUserId "42" and userId "42"
                    // show the play count with the play icon; any other userId shows the like
                    // count with the like icon.
                    holder.tvPlayNum.setText(like_count);
                    Drawable left = getResources().getDrawable(R.mipmap.works_like);
                    holder.tvPlayNum.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
                    holder.tvPlayNum.setCompoundDrawablePadding(8);
                } else {
                    holder.tvPlayNum.setText(play_count);
                    Drawable left = getResources().getDrawable(R.mipmap.works_play);
                    holder.tvPlayNum.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
                    holder.tvPlayNum.setCompoundDrawablePadding(8);
                }
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_mine_works;
            }
        };
        mAdapter.setOnItemClickListener(new GridLayoutAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // The player gets the tapped index, the whole list through a Serializable cast,
                // and whether these are the signed-in user's works.
                startActivity(new Intent(getContext(), VideoPlayActivity.class)
                        .putExtra("position", position)
                        .putExtra("data", (Serializable) worksDatas)
                        .putExtra("mineWorks", isMineWork)
                );
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // 设置GridLayoutManager，每行显示3格
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

        rvWorkRecycleView.setLayoutManager(layoutManager);
        rvWorkRecycleView.setAdapter(mAdapter);

        // Touches are swallowed while refreshing so the grid cannot move or be tapped during a
        // reload.
        rvWorkRecycleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (swipeRefreshLayout.isRefreshing()) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        //上拉加载
        rvWorkRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见的ItemPosition
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // 判断是否滚动到底部
                if (lastVisibleItem + 1 == mAdapter.getItemCount()) {
                    //加载更多功能的代码
                    if (!isLoading) {
                        // The flag is set before the 500 ms delay so repeated scroll callbacks at
                        // the bottom start only one load.
                        isLoading = true;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The page is advanced before the request; onFail steps it back
                                // when a later page fails.
                                page++;
                                mAdapter.loadingFood(false);
                                getData();
                            }
                        }, 500);
                    }
                }
            }
        });


        //下拉刷新
        swipeRefreshLayout = rootView.findViewById(R.id.layout_refreshLayout);
        //设置刷新时动画的颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);

        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //执行下拉刷新动作
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The list is not cleared here: old items stay visible until the response,
                        // and onSuccess clears them because page is 1.
                        page = 1;
                        getData();
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void initData() {
        //接收
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("userId");
        }

        //判断是否是我发布的，如果是就传2，不是就传1
        if (myUserId.equals(userId)) {
            // A missing argument leaves userId null, so equals returns false and the user is
            // treated as someone else.
            isMineWork = true;
            is_target_mine = 2;
            is_mine = 1;
        } else {
            isMineWork = false;
            is_target_mine = 1;
            is_mine = 2;
        }

        // The first request runs only after the flags above are set, because getData sends them.
        getData();
    }

    private void getData() {
        int rands = MySign.Randoms();//随机数
        // 按参数名排序拼接参数，并在末尾加上key，用于生成签名
        String urlSign = "is_mine=" + is_mine + "&is_target_mine=" + is_target_mine + "&limit=6&page=" + page + "&rand_str=" + rands + "&user_id=" + userId + "&key=" + key;
        // Signs the parameters in name order with key appended, for example
        // "is_mine=1&is_target_mine=2&limit=6&page=1&rand_str=<rands>&user_id=<id>&key=<key>"; key
        // is left out of the URL.
        String sign = MySign.Sign(urlSign);

        String url = ShowApi.API_BASE_URL + ShowApi.VideoList + "user_id=" + userId + "&is_mine=" + is_mine + "&is_target_mine=" + is_target_mine + "&page=" + page + "&limit=6&rand_str=" + rands + "&sign=" + sign;
        Log.i("==MineWorkUrl=======", url);
        Xutils.getInstance().get(url, null, Model.VideoListModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> dataModel) {
                // An empty page turns load-more off through isLoading and loadingFood(true) until
                // a later response has items.
                List<Define.VideoList> listData = (List<Define.VideoList>) dataModel.data;
                if (listData.size() > 0) {
                    isLoading = false;
                } else {
                    isLoading = true;
                    mAdapter.loadingFood(true);
                }
                // Clearing here instead of in the refresh handler means a refresh replaces the
                // list only once data has arrived.
                if (page == 1) {
                    worksDatas.clear();
                }
                worksDatas.addAll(listData);
                // A refresh that returns an empty first page clears the list and so shows the
                // no-data view.
                if (worksDatas.size() <= 0) {
                    rlNodata.setVisibility(View.VISIBLE);
                } else {
                    rlNodata.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            }

            // If page 1 fails, the current list and isLoading stay as they were.
            @Override
            public void onFail(String error) {
                // On failure the spinner stops and a failed next page can be requested again.
                if (page > 1) {
                    page--;
                    isLoading = false;
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

}
