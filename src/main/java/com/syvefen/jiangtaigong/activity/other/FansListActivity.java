/*
 * Shows a paged list of users (fans, likes or comments, chosen by the "tag" string extra that also
 * becomes the title) and opens a user's detail screen when an item is tapped. onCreate reads the
 * tag, initView builds the adapter and listeners, and then loadData picks the endpoint and
 * empty-list text from the tag. loadData requests 20 rows per page through a signed query and
 * appends the results to dataList, which the adapter renders. The fields page, isLoading and
 * requestSeq are shared by the scroll listener, the refresh handler and the network callbacks.
 * They decide when the next page may load and which responses still count.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.FansListAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝列表
 */
public class FansListActivity extends BaseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.fans_recycleView)
    RecyclerView FansRecycleView;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.tv_no_data)
    TextView tvNodata;

    /**
     * Not annotated for binding; initView assigns it with findViewById, so it stays null until
     * then.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private FansListAdapter<Define.FansList> mAdapter;
    private SharedPreferences settings;
    private String userId, key,noDataShow;
    /**
     * bindData reads rows from this list by position, so appends and clears here appear after
     * notifyDataSetChanged.
     */
    private List<Define.FansList> dataList = new ArrayList<>();
    private Handler handler = new Handler();
    /**
     * Starts true, so scrolling cannot request page 2 before the first response arrives; onSuccess
     * clears it only when a page returned rows.
     */
    boolean isLoading = true;
    private String tag;
    /**
     * 1-based page sent to the server; the scroll listener raises it, a refresh resets it to 1,
     * and a failed later page steps it back.
     */
    private int page = 1;
    private String tagUrl;
    /**
     * Incremented by every loadData call; callbacks compare it with their captured value so that
     * only the newest request updates the screen.
     */
    private int requestSeq;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag is also compared with equals in loadData and onItemClick to choose the endpoint
        // and which id a tapped row opens.
        tag = getIntent().getStringExtra("tag");
        tv_topTitle.setText(tag);
        // On API levels above 19, the top bar is moved down by a 50-pixel top margin.
        if (Build.VERSION.SDK_INT > 19) {
            RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            relParams.topMargin = 50;
            rlTop.setLayoutParams(relParams);
        }

        //点击返回按钮
        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
        loadData();
    }

    /**
     * Must run before loadData, which relies on userId, key, the adapter and the refresh layout
     * set up here.
     */
    private void initView() {
        // userId and key fall back to empty strings when they are not stored, and are sent as they
        // are in the signed request.
        settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
        userId = settings.getString("userId", "");
        key = settings.getString("key", "");
        mAdapter = new FansListAdapter<Define.FansList>(this, dataList) {
            @Override
            public void bindData(ItemViewHolder holder, int position, Define.FansList item) {
                // Values are read from dataList at the given position rather than from the item
                // argument; the avatar is loaded only when its URL is non-empty.
                String url = FansListActivity.this.dataList.get(position).avatar;
                if (!TextUtils.isEmpty(url))
                    Xutils.getInstance().bindCircularImage(holder.ivPhoto, url, true);
                holder.tvName.setText(FansListActivity.this.dataList.get(position).nickname);
                holder.tvComment.setText(FansListActivity.this.dataList.get(position).msg);
                holder.tvTime.setText(FansListActivity.this.dataList.get(position).created_at);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_fanslist_recycleview_item;
            }
        };

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        FansRecycleView.setLayoutManager(layoutManager);
        FansRecycleView.setAdapter(mAdapter);

        // Returning true consumes touches while the spinner shows, so the list cannot be scrolled
        // during a reload.
        FansRecycleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (swipeRefreshLayout.isRefreshing()) { //判断是否正在刷新，是则屏蔽RecycleView的触屏滑动
                    return true;
                } else {
                    return false;
                }
            }
        });

        //加载更多
        FansRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个Item的位置
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // Fires when the last visible position is the adapter's last item and no page is
                // pending. isLoading is set here, so only one delayed load is posted per page.
                if (lastPosition + 1 == mAdapter.getItemCount() && !isLoading) {
                    isLoading = true;
                    // After 500 ms page advances, for example from 1 to 2, and loadingFood(false)
                    // resets the adapter flag that an empty page sets to true before the request
                    // goes out.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page += 1;
                            mAdapter.loadingFood(false);
                            //加载数据
                            loadData();
                        }
                    }, 500);
                }
            }
        });

        swipeRefreshLayout = findViewById(R.id.layout_refreshLayout);
        //设置刷新圆圈颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);

        //首次进入加载
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });

        //刷新方法
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After 1 s the list is emptied and page reset to 1. Rows from a page still in
                // flight are discarded.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Removing every pending callback also cancels a scheduled next-page load,
                        // so it cannot fire after the reset to page 1.
                        handler.removeCallbacksAndMessages(null);
                        //清空原有的数据
                        dataList.clear();

                        //重置page
                        page = 1;
                        //刷新时重置footerview的状态
                        mAdapter.loadingFood(false);
                        //重新加载
                        loadData();
                    }
                }, 1000);
            }
        });

        //条目点击
        mAdapter.setOnItemClickListener(new FansListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The id passed on depends on the tag: fans_id for 粉丝, user_id for 获赞, and
                // from_user_id for any other tag; the stored userId goes along as myUserId.
                String user_id = tag.equals("粉丝") ? dataList.get(position).fans_id :
                        tag.equals("获赞") ? dataList.get(position).user_id : dataList.get(position).from_user_id;
                Intent intent = new Intent(getBaseContext(), OtherDetailsActivity.class);
                intent.putExtra("userId", user_id);
                intent.putExtra("myUserId", userId);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View itemView, int position) {

            }
        });

    }

    /**
     * 请求网络数据
     *
     */
    private void loadData() {
        // Any tag other than the first two selects the comment endpoint and its message.
        if (tag.equals("粉丝")) {
            tagUrl = ShowApi.FansList;
            noDataShow="你还没有粉丝，去发布作品吧~";
        } else if (tag.equals("获赞")) {
            tagUrl = ShowApi.LikesList;
            noDataShow="你还没有获赞，去发布作品吧~";
        }else{
            tagUrl = ShowApi.CommentList;
            noDataShow="你还没有获得评论~";
        }

        int rand = MySign.Randoms();
        // The signed string lists the parameters in alphabetical order and then key; the URL
        // carries the same values plus sign but not key. user_id follows tagUrl directly, so each
        // path is expected to end with its query separator.
        String sign = MySign.Sign("limit=20&page=" + page + "&rand_str=" + rand + "&user_id=" + userId + "&key=" + key);
        String url = ShowApi.API_BASE_URL + tagUrl + "user_id=" + userId + "&page=" + page + "&limit=20&rand_str=" + rand + "&sign=" + sign;
        final int seq = ++requestSeq;
        Log.i("==fans=======", url);
        Xutils.getInstance().get(url, null, Model.FansListModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                // A response from a request superseded by a later loadData, such as one started by
                // a refresh, is dropped before it touches the list or the flags.
                if (seq != requestSeq) return;
                List<Define.FansList> list = (List<Define.FansList>) result.data;

                // A non-empty page re-enables scroll loading; an empty one keeps it blocked and
                // sets the adapter flag, so paging stops until a refresh.
                if (list.size() > 0) {
                    isLoading = false;
                } else {
                    isLoading = true;
                    mAdapter.loadingFood(true);
                }
                dataList.addAll(list);
                // The empty-state check uses the whole accumulated list, so an empty later page
                // keeps the earlier rows and the message stays hidden.
                if (dataList.size() > 0) {
                    tvNodata.setVisibility(View.GONE);
                } else {
                    tvNodata.setText(noDataShow);
                    tvNodata.setVisibility(View.VISIBLE);
                }
                //通知adapter数据改变  
                mAdapter.notifyDataSetChanged();
                //设置刷新状态  
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.notifyItemRemoved(mAdapter.getItemCount());
            }

            @Override
            public void onFail(String ex) {
                // On failure the spinner stops, and a failed later page is stepped back so it
                // is requested again on the next scroll.
                if (seq != requestSeq) return;
                swipeRefreshLayout.setRefreshing(false);
                // On page 1 isLoading is left unchanged, so a failed first load can only be
                // retried by pulling to refresh.
                if (page > 1) {
                    page -= 1;
                    isLoading = false;
                }
            }
        });
    }


}
