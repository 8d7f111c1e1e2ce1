/*
 * Shows a user's notice messages as a list that loads 20 at a time from signed GET requests.
 * onCreate sets up the title bar, then initView wires the adapter, endless scrolling and pull to
 * refresh, and loadData fetches page 1. Scrolling to the end and refreshing both change the shared
 * page, isLoading and dataList state and then call loadData again. Each response is appended to
 * dataList, or dropped if a refresh has happened since it was sent.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.syvefen.jiangtaigong.adapter.other.MsgNoticesListAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;

import java.util.ArrayList;
import java.util.List;

public class MsgNoticesActicity extends BaseActivity {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.tv_no_data)
    TextView tvNodata;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private SwipeRefreshLayout swipeRefreshLayout;

    private SharedPreferences setting;
    private String userId;
    private String key;

    private MsgNoticesListAdapter<Define.MsgNoticesList> mAdapter;
    private List<Define.MsgNoticesList> dataList = new ArrayList<>();
    private Handler handler = new Handler();
    /**
     * Starts true so scrolling cannot queue a second page before the first response arrives. A
     * non-empty page sets it false; an empty page leaves it true, which stops further page loads.
     */
    boolean isLoading = true;
    /**
     * One-based. The scroll listener raises it, onFail lowers it again, and a refresh resets it to
     * 1.
     */
    private int page = 1;
    /**
     * Bumped on each refresh so that answers to requests sent before it are ignored.
     */
    private int loadGeneration = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_notice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_topTitle.setText("通知消息");
        //顶部栏下移，留出状态栏的位置
        if (Build.VERSION.SDK_INT > 19) {//版本号4.4以上
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            // The margin is in pixels, as LayoutParams fields are, so it does not scale with
            // screen density.
            params.topMargin = 50;
            rlTop.setLayoutParams(params);
        }

        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initView();
        loadData();

    }

    private void initView() {
        // userId comes from the starting intent and key from the "settings" preferences; both go
        // into every signed request.
        userId = getIntent().getStringExtra("userId");
        setting = getSharedPreferences("settings", Context.MODE_PRIVATE);
        key = setting.getString("key", "");
        //初始化RecyclerView
        mAdapter = new MsgNoticesListAdapter<Define.MsgNoticesList>(this, dataList) {
            @Override
            public void bindData(MsgNoticesListAdapter.ItemViewHolder holder, int position, Define.MsgNoticesList item) {
                holder.tvTitle.setText(dataList.get(position).title);
                holder.tvContent.setText(dataList.get(position).content);
                holder.tvTime.setText(dataList.get(position).created_at);
            }

            @Override
            public int getItemLayoutId(int position) {

                return R.layout.adapter_msg_notices;
            }
        };
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(mAdapter);
        //下拉刷新时解决冲突
        recycleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Consuming every touch while the spinner shows keeps the list still, so a scroll
                // cannot start a page load on a list that is about to be cleared.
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
                //                            显示最后一条index
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                //滚动到底部
                if (lastPosition + 1 == mAdapter.getItemCount()) {
                    if (!isLoading) {
                        isLoading = true;
                        // The page load is posted on the same handler a refresh clears, so a
                        // refresh that runs before these 500 ms pass cancels it.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                page++;
                                mAdapter.loadingFood(false);
                                loadData();
                            }
                        }, 500);
                    }
                }
            }
        });
        swipeRefreshLayout = findViewById(R.id.layout_refreshLayout);
        //定义刷新条的显示颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Drops any pending page load or earlier refresh so only this reset runs.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing, resetting page and bumping the generation all happen before
                        // loadData, so the new request carries page 1 and the new generation, and
                        // any older reply returns early.
                        if (dataList != null) {
                            dataList.clear();
                        }
                        page = 1;
                        loadGeneration++;
                        loadData();
                    }
                }, 1000);//刷新的时间

            }
        });
    }

    private void loadData() {

        //-----获取签名
        int rand = MySign.Randoms();
        // Parameters are signed in alphabetical order with key last. The URL sends the same
        // values, so both strings must change together.
        String signStr = "limit=20&page=" + page + "&rand_str=" + rand + "&user_id=" + userId + "&key=" + key;
        String sign = MySign.Sign(signStr);
        String msgListUrl = ShowApi.API_BASE_URL + ShowApi.msgNoticesList + "user_id=" + userId + "&page=" + page + "&limit=20&rand_str=" + rand + "&sign=" + sign;
        Log.i("==msgListUrl====", "" + msgListUrl);
        // Captured now so the callbacks can tell whether a refresh has happened since this request
        // was sent.
        final int generation = loadGeneration;
        Xutils.getInstance().get(msgListUrl, null, Model.MsgNoticeListModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> baseModel) {
                if (generation != loadGeneration) {
                    return;
                }
                // Unchecked cast; the element type rests on the model class passed to get.
                List<Define.MsgNoticesList> data = (List<Define.MsgNoticesList>) baseModel.data;
                if (data.size() > 0) {
                    isLoading = false;
                } else {
                    isLoading = true;
                    mAdapter.loadingFood(true);
                }
                dataList.addAll(data);
                // The empty message depends on the whole list, not this page, so an empty later
                // page still leaves earlier rows showing.
                if (dataList.size() > 0) {
                    tvNodata.setVisibility(View.GONE);

                } else {
                    tvNodata.setText("你还没有获得赏金！");
                    tvNodata.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFail(String msg) {
                if (generation != loadGeneration) {
                    return;
                }
                // On a failed later page, the page goes back so the next scroll retries it.
                if (page > 1) {
                    page--;
                    isLoading = false;
                }
                // A failed first page leaves isLoading as it was, true at start, so scrolling
                // requests nothing until a pull to refresh.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
