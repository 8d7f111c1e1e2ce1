/*
 * Shows a two-column grid of nearby videos, loaded page by page from the video list API, with
 * pull-to-refresh, endless scrolling and a no-network layer with a retry button. initView wires
 * the adapter, a grid whose footer row spans both columns, a scroll listener that asks for the
 * next page, and a refresh listener. initData reads the user id and signing key from shared
 * preferences and requests page 1. getData adds the device location, signs the query and appends
 * each returned page to listDatas, the list the adapter draws. The page and isLoading fields are
 * shared by the scroll, refresh and response callbacks; tapping a cell opens the player with the
 * whole list and the tapped position.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.other.VideoPlayActivity;
import com.syvefen.jiangtaigong.adapter.other.BaseRecyclerAdapter;
import com.syvefen.jiangtaigong.adapter.other.GridLayoutNearbyAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.network.NetWorkUtils;
import com.syvefen.jiangtaigong.tool.LocationUtils;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.view.NoNetFrameLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NearByVideoFragment extends BaseFragment {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNodata;
    @BindView(R.id.noNetFrameLayout)
    NoNetFrameLayout noNetFrameLayout;
    @BindView(R.id.btn_404_refresh)
    Button btn404Refresh;

    /**
     * Adapter over listDatas; its bindData reads each row straight from that list by position
     * rather than from the item argument.
     */
    private GridLayoutNearbyAdapter<Define.VideoList> mAdapter;
    /**
     * Every row received so far, in page order; the adapter draws this list and the player
     * receives it whole.
     */
    private List<Define.VideoList> listDatas = new ArrayList<>();
    /**
     * Page sent with the next request: reset to 1 by initData and pull-to-refresh, raised by the
     * scroll listener, and lowered again when a later page fails.
     */
    private int page = 1;
    private Handler handler = new Handler();

    /**
     * Rows of the latest response only, appended to listDatas by getData.
     */
    private List<Define.VideoList> listData = new ArrayList<>();
    /**
     * Starts true, so scrolling requests nothing until a first non-empty page arrives; it is set
     * true again while a page is pending and after a page comes back empty.
     */
    private boolean isLoading = true;
    private SwipeRefreshLayout swipeRefreshLayout;
    private String userId;
    private SharedPreferences settings;
    private String key;
    /**
     * Sent as-is until getData obtains a location fix.
     */
    private String latitude = "0";
    private String longitude = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Only shows the no-network layer; the retry button below hides it again once a connection
        // exists.
        if (!NetWorkUtils.isNetworkConnected(getContext())) {
            noNetFrameLayout.set404Visiable(true);
        }

        btn404Refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetWorkUtils.isNetworkConnected(getContext())) {
                    noNetFrameLayout.set404Visiable(false);
                    // initData clears the list and starts again from page 1.
                    initData();
                } else {
                    Toast.makeText(getContext(), "网络不可用", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mAdapter = new GridLayoutNearbyAdapter<Define.VideoList>(getContext(), listDatas) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_nearby_item;
            }

            @Override
            public void bindData(ItemViewHolder holder, int position, Define.VideoList item) {

                String img_url = listDatas.get(position).cover;     // 封面
                String nickName = listDatas.get(position).nickname;
                String title = listDatas.get(position).title;       // 标题
                String head = listDatas.get(position).avatar;       // 头像
                String distance = listDatas.get(position).distance; // 距离

                // Images load only for non-empty URLs; the cover is bound plain and the avatar as
                // a circle.
                if (!TextUtils.isEmpty(img_url)) {
                    Xutils.getInstance().bindCommonImage(holder.ivCover, img_url, false);
                }
                if (!TextUtils.isEmpty(head)) {
                    Xutils.getInstance().bindCircularImage(holder.iv_avatar, head, true);
                }
                holder.tv_name.setText(nickName);
                holder.tv_title.setText(title);
                holder.tv_distance.setText(distance);
            }
        };
        // A tap passes the whole listDatas as a Serializable extra together with the tapped
        // position; the cast holds because listDatas is an ArrayList.
        mAdapter.setOnItemClickListener(new GridLayoutNearbyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //打开视频
                startActivity(new Intent(getContext(), VideoPlayActivity.class)
                        .putExtra("position", position).putExtra("data", (Serializable) listDatas));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        //网格布局管理器
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The footer takes both columns so it sits on its own row; every other item takes
                // one of the two columns.
                if (BaseRecyclerAdapter.TYPE_FOOTER == mAdapter.getItemViewType(position)) {
                    //是加载更多的视图，则占满一行
                    return layoutManager.getSpanCount();
                }
                //否则占1个
                return 1;
            }
        });

        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(mAdapter);

        recycleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the touch, so the list cannot be scrolled or tapped
                // while the refresh spinner shows, including the second before listDatas is
                // cleared.
                if (swipeRefreshLayout.isRefreshing()) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //判断是否加载更多
                if (layoutManager.findLastVisibleItemPosition() + 1 == mAdapter.getItemCount() && !isLoading) {
                    // Runs when the last item the adapter reports is on screen and no request is
                    // pending; isLoading is set before the 500 ms delay so further scroll events
                    // in that window queue nothing. For example, after page 1 the runnable raises
                    // page to 2 before getData builds the URL.
                    isLoading = true;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page++;
                            mAdapter.loadingFood(false);
                            getData();
                        }
                    }, 500);
                }
            }
        });

        swipeRefreshLayout = view.findViewById(R.id.layout_refreshLayout);
        //设置刷新时动画的颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        //初始不显示刷新
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs once the view is laid out, leaving the spinner hidden at
                // start.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After 1 s, clears the list and requests page 1.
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
    }

    @Override
    protected void initData() {
        // userId and key come from the "settings" preferences with empty defaults; both feed the
        // signature in getData, and key itself is never sent.
        settings = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
        userId = settings.getString("userId", "");
        key = settings.getString("key", "");

        //清除数据重置
        if (listDatas.size() > 0) {
            // Clearing here and resetting page makes every call a fresh load from page 1.
            listDatas.clear();
        }
        page = 1;

        getData();
    }

    private void getData() {
        // A null location keeps the previous coordinates, which start at "0".
        Location location = LocationUtils.getInstance(getContext()).showLocation();
        if (location != null) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
        }
        int rand_str = MySign.Randoms();
        // The signed string lists is_nearby, lat, limit, lng, page, rand_str and user_id in
        // alphabetical order with key appended last; the URL carries the same values except key,
        // in another order, plus the resulting sign. Page size is fixed at 20.
        String sign = MySign.Sign("is_nearby=" + 1 + "&" + "lat=" + latitude + "&" + "limit=" + 20 + "&" + "lng=" + longitude + "&" + "page=" + page + "&" + "rand_str=" + rand_str + "&" + "user_id=" + userId + "&" + "key=" + key);
        String nearbyUrl = ShowApi.API_BASE_URL + ShowApi.VideoList + "user_id=" + userId + "&" + "is_nearby=" + 1 + "&" + "lng=" + longitude + "&" + "lat=" + latitude + "&" + "page=" + page + "&" + "limit=" + 20 + "&" + "rand_str=" + rand_str + "&" + "sign=" + sign;
        Log.i("==nearbyUrl=====", nearbyUrl);

        Xutils.getInstance().get(nearbyUrl, null, Model.VideoListModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                // A non-empty page reopens scroll loading; an empty page keeps it closed and calls
                // loadingFood(true), which the scroll path called with false before asking.
                listData = (List<Define.VideoList>) result.data;
                if (listData.size() > 0) {
                    isLoading = false;
                } else {
                    isLoading = true;
                    mAdapter.loadingFood(true);
                }
                listDatas.addAll(listData);

                // The no-data view depends on the whole accumulated list, so an empty later page
                // leaves the earlier rows on screen.
                if (listDatas.size() <= 0) {
                    rlNodata.setVisibility(View.VISIBLE);
                } else {
                    rlNodata.setVisibility(View.GONE);
                }

                mAdapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFail(String err) {
                // On failure the list is unchanged; a failed later page is asked for again on the
                // next scroll.
                swipeRefreshLayout.setRefreshing(false);
                // Only pages after the first roll back here: page is lowered and isLoading
                // cleared. A failed page 1 leaves isLoading as it was.
                if (page > 1) {
                    page--;
                    isLoading = false;
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the listener held by the LocationUtils instance when the fragment is destroyed.
        LocationUtils.getInstance(getContext()).removeLocationUpdatesListener();
    }
}
