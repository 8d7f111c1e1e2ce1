/*
 * Shows the videos a given user has liked in a three-column grid, fetched six at a time from the
 * video list endpoint with is_like=1, and opens the player on a tap. initData reads the userId
 * argument and makes the first getData call. Each successful response is appended to likesDatas,
 * which is the adapter's backing list and is also handed to the player. Scrolling to the last item
 * loads the next page after 500 ms, and pull-to-refresh clears the list and reloads from page 1
 * after 1 s. The isLoading flag keeps these paths from sending overlapping requests.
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
 * 我喜欢的视频列表
 */
public class MineLikeFragment extends BaseFragment {
    /**
     * Backing list given to the adapter by reference, so appends and clears here show up after
     * notifyDataSetChanged; the whole list is also passed to the player.
     */
    private List<Define.VideoList> likesDatas = new ArrayList<>();
    @BindView(R.id.rv_like_recycleView)
    RecyclerView rvLikeRecycleView;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNodata;
    private GridLayoutAdapter<Define.VideoList> mAdapter;
    /**
     * key is read from the "settings" preferences on every getData call; userId comes from the
     * fragment arguments.
     */
    private String key, userId;
    private SwipeRefreshLayout swipeRefreshLayout;//下拉刷新
    private SharedPreferences setting;

    /**
     * 1-based page number sent to the server: raised before a load-more request, lowered again
     * when a later page fails, and reset to 1 on refresh.
     */
    private int page = 1;
    private Handler handler = new Handler();
    /**
     * Starts true so scrolling cannot trigger load-more before the first response arrives;
     * onSuccess clears it only when the response has items.
     */
    boolean isLoading = true;

    public MineLikeFragment() {
    }

    /**
     * The userId stored under "userId" here is read back in initData.
     */
    public static MineLikeFragment newInstance(String userId) {
        MineLikeFragment fragment = new MineLikeFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebinds the visible cells when the fragment returns, for example from the player; before
     * initView creates the adapter there is nothing to refresh.
     */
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
        return R.layout.fragment_mine_like;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        // Each cell reads its item from likesDatas at the given position, loads the cover only
        // when it is non-empty, and shows the like count next to the like icon with 8 px padding.
        mAdapter = new GridLayoutAdapter<Define.VideoList>(getContext(),likesDatas) {
            @Override
            public void bindData(ItemViewHolder holder, int position, Define.VideoList data) {
                String cover = likesDatas.get(position).cover;
                String like_count = likesDatas.get(position).like_count;
                if (!TextUtils.isEmpty(cover)){
                    Xutils.getInstance().bindCommonImage(holder.ivCover, cover, false);
                }
                holder.tvPlayNum.setText(like_count);
                Drawable left=getResources().getDrawable(R.mipmap.works_like);
                holder.tvPlayNum.setCompoundDrawablesWithIntrinsicBounds(left,null,null,null);
                holder.tvPlayNum.setCompoundDrawablePadding(8);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_mine_works;
            }
        };
        mAdapter.setOnItemClickListener(new GridLayoutAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // The list is sent as an extra through a Serializable cast, which works because
                // ArrayList is Serializable; the player also gets the tapped index.
                startActivity(new Intent(getContext(), VideoPlayActivity.class).putExtra("position",position).putExtra("data", (Serializable) likesDatas));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // 设置GridLayoutManager，每行显示3格
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);

        rvLikeRecycleView.setLayoutManager(layoutManager);
        rvLikeRecycleView.setAdapter(mAdapter);

        // Returning true swallows touches while a refresh is running, so the grid cannot be
        // scrolled or tapped mid-reload; false lets RecyclerView handle them as usual.
        rvLikeRecycleView.setOnTouchListener(new View.OnTouchListener() {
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
        rvLikeRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {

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
                    if (!isLoading){
                        // The flag is set before the 500 ms delay so further scroll callbacks do
                        // not queue more loads. Example: with 12 items and last visible index 11,
                        // 11 + 1 == 12 starts one load.
                        isLoading = true;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // If the fragment was detached during the delay, the flag is
                                // cleared so a later scroll can retry, and getData is skipped
                                // because it needs getActivity().
                                if (getActivity() == null) {
                                    isLoading = false;
                                    return;
                                }
                                // The page is advanced before the request; onFail steps it back if
                                // the request fails.
                                page++;
                                mAdapter.loadingFood(false);
                                getData();
                            }
                        },500);
                    }
                }
            }
        });


        //下拉刷新
        swipeRefreshLayout = rootView.findViewById(R.id.layout_refreshLayout);
        //设置刷新时动画的颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);

        // Posted so it runs after layout, which makes sure the spinner starts hidden.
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
                        // Pull-to-refresh waits 1 s, then does nothing if the fragment is no
                        // longer attached.
                        if (getActivity() == null) {
                            return;
                        }
                        // The grid is emptied at once and page reset, so onSuccess appends page 1
                        // onto an empty list; isLoading is left as it was until that response
                        // arrives.
                        likesDatas.clear();
                        mAdapter.notifyDataSetChanged();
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
        if (bundle != null){
            userId = bundle.getString("userId");
        }

        getData();
    }

    private void getData() {
        // getActivity() must be non-null here, which is why the delayed callers check it first.
        setting = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
        key = setting.getString("key", "");

        int rands = MySign.Randoms();//随机数
        // 按参数名排序拼接参数，并在末尾加上key，用于生成签名
        String urlSign = "is_like=1&limit=6&page="+page+"&rand_str=" + rands + "&user_id="+userId+"&key="+key;
        // The signed string lists the parameters in name order and ends with key. For page 2 it
        // reads "is_like=1&limit=6&page=2&rand_str=<rands>&user_id=<id>&key=<key>". The request
        // URL sends the same values in another order plus sign, but never key.
        String sign = MySign.Sign(urlSign);

        String url = ShowApi.API_BASE_URL +ShowApi.VideoList+"user_id="+userId+"&is_like=1&page="+page+"&limit=6&rand_str=" + rands + "&sign=" + sign;
        Log.i("==datalike=========", url + "");
        Xutils.getInstance().get(url, null, Model.VideoListModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> dataModel) {
                // The response data is cast to the list type without a check. An empty page sets
                // isLoading and calls loadingFood(true), so scrolling stops loading until a later
                // response has items.
                List<Define.VideoList> listDatas = (List<Define.VideoList>) dataModel.data;
                if (listDatas.size()>0){
                    isLoading = false;
                }else {
                    isLoading = true;
                    mAdapter.loadingFood(true);
                }
                // Pages build up six at a time; after a refresh the first page lands on the
                // cleared list.
                likesDatas.addAll(listDatas);

                // The no-data view depends on the whole list, not on this page, so an empty later
                // page leaves the existing grid showing.
                if (likesDatas.size() <= 0) {
                    rlNodata.setVisibility(View.VISIBLE);
                } else {
                    rlNodata.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            }

            // When page 1 fails, neither page nor isLoading changes, so after a failed first load,
            // load-more stays off until a refresh succeeds.
            @Override
            public void onFail(String error) {
                // On failure the spinner stops. A failed later page is undone so it can be
                // requested again; the list is left as it is.
                if (page > 1) {
                    page--;
                    isLoading = false;
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
