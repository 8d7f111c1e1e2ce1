/*
 * Shows a paged list of video items in a RecyclerView with pull-to-refresh, scroll-to-end loading
 * and a per-item follow toggle. initData reads the stored user id and key, then getData requests
 * the page held in the page field and appends results to listDatas, which the adapter renders.
 * Scrolling to the last item bumps page and calls getData again, while refreshing clears the list
 * and restarts at page 1. The isLoading flag is shared by the scroll listener and the request
 * callbacks to keep only one page request going and to stop paging once a page comes back empty.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.other.OtherDetailsActivity;
import com.syvefen.jiangtaigong.activity.other.VideoPlayActivity;
import com.syvefen.jiangtaigong.adapter.other.IntegrateListAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.view.NoNetFrameLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class WJFragment extends BaseFragment {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNodata;
    @BindView(R.id.noNetFrameLayout)
    NoNetFrameLayout noNetFrameLayout;
    @BindView(R.id.btn_404_refresh)
    Button btn404Refresh;

    /**
     * Backing list for the adapter; pages are appended here and it is cleared only on
     * pull-to-refresh.
     */
    private List<Define.VideoList> listDatas = new ArrayList<>();
    private IntegrateListAdapter<Define.VideoList> mAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * One-based page number sent to the server; moved up before each load-more request and moved
     * back if that request fails.
     */
    private int page = 1;
    private Handler handler = new Handler();
    /**
     * Gate for load-more: true while a page request is pending or after an empty page, false once
     * a non-empty page arrives. It starts true, so no load-more can begin before the first page
     * succeeds.
     */
    private boolean isLoading = true;
    /**
     * Scratch list reused on each item tap to pass just the tapped item to the player screen.
     */
    private List<Define.VideoList> listData = new ArrayList<>();

    private boolean mAttentionEnabled = false;
    private String userId;
    private String key;
    private SharedPreferences settings;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wj;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        (mAdapter = new IntegrateListAdapter<Define.VideoList>(getContext(), listDatas) {

            @Override
            public void bindData(final ItemViewHolder holder, final int position, Define.VideoList item) {
                // Values are read from listDatas by position rather than from item, so they follow
                // the list as it is at bind time.
                final String cover = listDatas.get(position).cover;
                String title = listDatas.get(position).title;
                String content = listDatas.get(position).content;
                String nickname = listDatas.get(position).nickname;
                String created_at = listDatas.get(position).created_at;
                String avatar = listDatas.get(position).avatar;

                Xutils.getInstance().bindCommonImage(holder.ivVideoConver, cover, false);
                Xutils.getInstance().bindCircularImage(holder.ivPhoto, avatar, true);
                holder.tvTitle.setText(title);
                holder.tvContent.setText(content);
                holder.tvName.setText(nickname);
                holder.tvTime.setText(created_at);
                // An is_follow of "1" selects the followed icon; any other value selects the plain
                // one.
                int imageResource = listDatas.get(position).is_follow.equals("1") ? R.mipmap.other_attentioned : R.mipmap.other_attention;
                mAttentionEnabled = listDatas.get(position).is_follow.equals("1");
                holder.ivAttention.setImageResource(imageResource);
                // The follow icon is hidden on the user's own items; userId comes from preferences
                // with an empty-string default, so this comparison never sees a null userId.
                if (userId.equals(listDatas.get(position).user_id)) {
                    holder.ivAttention.setVisibility(View.GONE);
                } else {
                    holder.ivAttention.setVisibility(View.VISIBLE);
                }
                holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), OtherDetailsActivity.class);
                        intent.putExtra("userId", listDatas.get(position).user_id);
                        intent.putExtra("myUserId", userId);
                        startActivity(intent);
                    }
                });
                holder.ivAttention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the item's is_follow in place and updates the icon at once, before
                        // the server replies, so a later rebind shows the new state.
                        mAttentionEnabled = !listDatas.get(position).is_follow.equals("1");
                        listDatas.get(position).is_follow = mAttentionEnabled ? "1" : "0";
                        int imageResource = mAttentionEnabled ? R.mipmap.other_attentioned : R.mipmap.other_attention;
                        holder.ivAttention.setImageResource(imageResource);

                        // Newly followed items send is_cancel "2" and newly unfollowed ones send
                        // "1".
                        if (mAttentionEnabled) {
                            cancelAttentionData("2", listDatas.get(position).user_id);
                        } else {
                            cancelAttentionData("1", listDatas.get(position).user_id);
                        }

                    }
                });

            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_integrate;
            }
        }).setOnItemClickListener(new IntegrateListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listData != null) {
                    listData.clear();
                }
                // The tapped item is wrapped in a one-element list, so the player is opened at
                // position "0" of that list.
                listData.add(listDatas.get(position));
                if (listData.size() <= 0) return;
                startActivity(new Intent(getContext(), VideoPlayActivity.class)
                        .putExtra("position", "0")
                        .putExtra("data", (Serializable) listData));
            }


            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(mAdapter);

        // Returning true while a refresh is running consumes touches, so the list cannot be
        // scrolled or tapped while it is being cleared and reloaded.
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
            //RecyclerView滑动状态监听
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = mAdapter.getItemCount();

                // Fires when the last adapter item is on screen; for example, with 10 items a last
                // visible position of 9 gives 9 + 1 == 10 and triggers a load.
                if (lastVisibleItemPosition + 1 == totalItemCount) {
                    if (!isLoading) {
                        // isLoading is set before the delayed post so further scroll events in the
                        // next 500 ms do not queue duplicate loads.
                        isLoading = true;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                page++;
                                // Passes false so the adapter footer shows the loading state
                                // rather than the end-of-list state used when a page is empty.
                                mAdapter.loadingFood(false);
                                getData();
                            }
                        }, 500);
                    }
                }
            }
        });

        swipeRefreshLayout = rootView.findViewById(R.id.layout_refreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listDatas != null) {
                            listDatas.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        page = 1;
                        getData();
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void initData() {

        // userId and key must be loaded before getData runs, because both are placed in the
        // request and in the signed string.
        settings = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
        userId = settings.getString("userId", "");
        key = settings.getString("key", "");
        getData();


    }

    //  type = 2 微剧
    private void getData() {

        int max = MySign.Randoms();
        // The signed string includes key, which is not sent in the URL, along with the same limit,
        // page, rand_str, type and user_id values the URL carries; both use the same random number
        // max.
        String signz = "limit="+10+"&page="+page+"&rand_str="+max+"&type="+2+"&user_id="+userId+"&key="+key;
        String sign = MySign.Sign(signz);

        final String dataListUrl = ShowApi.API_BASE_URL + ShowApi.VideoList + "user_id=" + userId + "&type=" + 2 + "&page=" + page + "&limit=" + 10+"&rand_str=" + max+"&sign=" + sign;
        Log.i("==dataListUrl=====", dataListUrl);
        Xutils.getInstance().get(dataListUrl, null, Model.VideoListModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                List<Define.VideoList> videoLists = (List<Define.VideoList>) result.data;
                // A non-empty page re-enables load-more; an empty page keeps it disabled and
                // switches the footer to its end state.
                if (videoLists.size() > 0) {
                    isLoading = false;
                } else {
                    isLoading = true;
                    mAdapter.loadingFood(true);
                }
                listDatas.addAll(videoLists);
                // The empty-data view depends on the whole accumulated list, so it only shows when
                // page 1 itself came back empty.
                if (listDatas.size() > 0) {
                    rlNodata.setVisibility(View.GONE);
                } else {
                    rlNodata.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();

                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFail(String info) {
                // Undoes the page increment from the scroll listener so the next scroll retries
                // the same page; a failed first page leaves isLoading unchanged.
                if (page > 1) {
                    page--;
                    isLoading = false;
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    /**
     * Posts a follow-state change for follow_id with the current user as fans_id; the body carries
     * the same fields as the signed string except key.
     */
    private void cancelAttentionData(String isCancel, String follow_id) {


        final int max = MySign.Randoms();
        String signz = "fans_id="+userId+"&follow_id="+follow_id+"&is_cancel="+isCancel+"&rand_str="+max+"&key="+key;
        String sign = MySign.Sign(signz);



        String fateGroupsUrl = ShowApi.API_BASE_URL + ShowApi.MangeFollow;

        RequestParams msgGroupRequestParams = new RequestParams(fateGroupsUrl);
        msgGroupRequestParams.addBodyParameter("follow_id", follow_id);
        msgGroupRequestParams.addBodyParameter("fans_id", userId);
        msgGroupRequestParams.addBodyParameter("is_cancel", isCancel);
        msgGroupRequestParams.addBodyParameter("rand_str", max+"");
        msgGroupRequestParams.addBodyParameter("sign", sign);
        x.http().post(msgGroupRequestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("status");
                    // The reply's status is parsed but no outcome changes the item, which was
                    // already updated when the icon was tapped.
                    if (status.equals("1")) {

                    } else {

                    }
                } catch (JSONException e) {
                    // A reply that is not JSON or has no status field ends up here and is only
                    // logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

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
