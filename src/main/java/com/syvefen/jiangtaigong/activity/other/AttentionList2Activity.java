/*
 * Shows one user's followers or followed users in a paged list, with a follow toggle on each row.
 * The tag extra sets both the title and the list type, and the userId extra names whose list is
 * shown; the viewer's own id and signing key come from the settings preferences. Pages of 20 are
 * fetched by a signed GET. Scrolling to the last row requests the next page after 500 ms, and
 * pull-to-refresh clears the list and restarts at page 1 after 1 s, with loadGeneration letting it
 * discard replies from older loads. A tap on a row's icon flips its state at once, posts the
 * change, and restores the old state when the post errors or is rejected.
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
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.AttentionListAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define.AttionList;
import com.syvefen.jiangtaigong.model.Model.AttionListModel;
import com.syvefen.jiangtaigong.model.Model.BaseModel;
import com.syvefen.jiangtaigong.tool.MySign;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 关注列表
 */
public class AttentionList2Activity extends BaseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.fans_recycleView)
    RecyclerView FansRecycleView;
    @BindView(R.id.tv_no_data)
    TextView tvNodata;

    private SwipeRefreshLayout swipeRefreshLayout;
    private AttentionListAdapter<AttionList> mAdapter;
    private List<AttionList> dataList = new ArrayList<>();
    private Handler handler = new Handler();
    /**
     * Starts true so the scroll listener does not fetch page 2 before the first response. It is
     * set true when a load-more is scheduled, false when a page returns items and true on an
     * empty page, which stops further paging.
     */
    boolean isLoading = true;
    /**
     * 1-based page number. It is incremented before a load-more and stepped back if that page
     * fails.
     */
    private int page = 1;
    /**
     * Bumped by each refresh. Every load captures it, and its callbacks return early once it has
     * moved on, so a slow reply from before the refresh cannot append to the cleared list.
     */
    private int loadGeneration = 0;
    private SharedPreferences settings;
    /**
     * The viewer's own id from preferences. It differs from otherUserId, which comes from the
     * intent's userId extra and names the list owner.
     */
    private String userId;
    private String otherUserId;

    /**
     * Also used as the title. loadData compares it with 粉丝 and 关注 to pick type and the empty-list
     * text.
     */
    private String tag;
    // 1==我关注的; 2==关注我的
    private String type;
    private String noDataShow;

    /**
     * Written on every row bind, and on a tap from the tapped row's is_follow, which the tap flips.
     * True sends is_cancel "2" and false sends "1".
     */
    private boolean mStateEnabled = false;

    private String key;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = getIntent().getStringExtra("tag");
        otherUserId = getIntent().getStringExtra("userId");
        tv_topTitle.setText(tag);

        if (Build.VERSION.SDK_INT > 19) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            layoutParams.topMargin = 50;
            rlTop.setLayoutParams(layoutParams);
        }

        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AttentionList2Activity.this.finish();
            }
        });
        initView();
        loadData();
    }

    private void initView() {
        settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
        userId = settings.getString("userId", "");
        key = settings.getString("key", "");
        // bindData reads each row from dataList by position, so the adapter and this activity
        // share one list, which loads append to and refresh clears.
        mAdapter = new AttentionListAdapter<AttionList>(AttentionList2Activity.this, dataList) {
            @Override
            public void bindData(ItemViewHolder holder, int position, AttionList data) {
                String avatar = dataList.get(position).avatar;
                String is_follow = dataList.get(position).is_follow;
                // 头像
                if (!TextUtils.isEmpty(avatar))
                    Xutils.getInstance().bindCircularImage(holder.ivPhoto, avatar, true);
                // 关注状态图片显示
                int image = (is_follow.equals("1")) ? R.mipmap.one_attention_icon : R.mipmap.attention_icon;
                mStateEnabled = (is_follow.equals("1")) ? true : false;
                holder.ivAttionState.setImageResource(image);
                // 昵称显示
                holder.tvName.setText(dataList.get(position).nickname);
                // 添加关注
                holder.ivAttionState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recomputed from the row rather than from the field. is_follow 1 becomes
                        // false, is stored as 2, shows attention_icon and sends is_cancel 1; any
                        // other value becomes true, is stored as 1 and sends is_cancel 2.
                        mStateEnabled = !dataList.get(position).is_follow.equals("1");
                        dataList.get(position).is_follow = mStateEnabled ? "1" : "2";
                        int image = (mStateEnabled) ? R.mipmap.one_attention_icon : R.mipmap.attention_icon;
                        holder.ivAttionState.setImageResource(image);
                        // When is_follow was 1 or 2, the is_cancel code sent equals its value
                        // before the tap, which lets revertFollow pass that code straight back as
                        // the old state.
                        if (mStateEnabled) {
                            String followId = dataList.get(position).user_id;
                            cancelAttentionData(followId, "2");
                        } else {
                            String followId = dataList.get(position).user_id;
                            cancelAttentionData(followId, "1");
                        }
                    }
                });
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_attionlist_recycleview_item;
            }
        };
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        FansRecycleView.setLayoutManager(layoutManager);
        FansRecycleView.setAdapter(mAdapter);


        FansRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging triggers when the last adapter position is visible and only while
                // isLoading is false. Setting it true here stops further scroll events from
                // queueing duplicates during the 500 ms delay and the request.
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                int total = mAdapter.getItemCount();
                if (lastVisible + 1 == total) {
                    if (!isLoading) {
                        isLoading = true;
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
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                //初始化完毕后，设置进度条出现
                swipeRefreshLayout.setRefreshing(true);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The list is emptied and page reset before loadGeneration moves, so only
                        // the new page-1 reply is accepted.
                        dataList.clear();
                        page = 1;
                        loadGeneration++;
                        mAdapter.loadingFood(false);
                        loadData();
                    }
                }, 1000);
            }
        });

        mAdapter.setOnItemClickListener(new AttentionListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the tapped user's details, passing their id and the viewer's own id.
                Intent intent = new Intent(getBaseContext(), OtherDetailsActivity.class);
                intent.putExtra("userId", dataList.get(position).user_id);
                intent.putExtra("myUserId", userId);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void loadData() {
        // Any other tag leaves type and noDataShow as they were before this call.
        if (tag.equals("粉丝"))
        {
            type = "2";
            noDataShow = "你还没有粉丝，去发布作品吧~";
        } else if (tag.equals("关注"))
        {
            type = "1";
            noDataShow = "你还没有关注别人~";
        }
        int rand_str = MySign.Randoms();
        // The signed string lists parameters alphabetically with key last, while the URL carries
        // the same values in another order plus sign. For page 3 the string begins
        // limit=20&page=3&rand_str=...
        String mysign = "";
        mysign += ("limit=20");
        mysign += ("&page=" + page);
        mysign += ("&rand_str=" + rand_str);
        mysign += ("&target_user_id=" + otherUserId);
        mysign += ("&type=" + type);
        mysign += ("&user_id=" + userId);
        mysign += ("&key=" + key);

        String sign = MySign.Sign(mysign);
        String API = ShowApi.AttentionList +
                "type=" + type +
                "&target_user_id=" + otherUserId +
                "&user_id=" + userId +
                "&page=" + page +
                "&limit=" + 20 +
                "&rand_str=" + rand_str +
                "&sign=" + sign;
        String url = ShowApi.API_BASE_URL + API;
        Log.i("==attention=======", url);

        final int generation = loadGeneration;
        Xutils.getInstance().get(url, null, AttionListModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(BaseModel<?> data) {
                // A reply from a load started before the latest refresh is dropped without
                // touching the list or the spinner.
                if (generation != loadGeneration) return;
                List<AttionList> temp = (List<AttionList>) data.data;
                // A non-empty page reopens paging. An empty one keeps isLoading true, so no
                // further page is requested until a later reply brings items, and it passes true
                // to loadingFood.
                if (temp.size() > 0) {
                    isLoading = false;
                } else {
                    isLoading = true;
                    mAdapter.loadingFood(true);
                }
                dataList.addAll(temp);
                // The empty text appears only when the whole list is empty, not merely this page.
                // For example, page 3 returning nothing after 40 rows keeps it hidden.
                if (dataList.size() > 0) {
                    tvNodata.setVisibility(View.GONE);
                } else {
                    tvNodata.setText(noDataShow);
                    tvNodata.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.notifyItemRemoved(mAdapter.getItemCount());
            }

            @Override
            public void onFail(String message) {
                if (generation != loadGeneration) return;
                // A failed later page is stepped back and paging reopened, so the next scroll to
                // the bottom retries it: if page 3 fails, page returns to 2 and the next trigger
                // asks for 3 again. A failed page 1 leaves isLoading as it was.
                if (page > 1) {
                    page--;
                    isLoading = false;
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Posts a follow change for followId. type is the is_cancel code: 2 when the row has just been
     * switched to followed and 1 when it has been switched off.
     */
    private void cancelAttentionData(final String followId, final String type) {
        int rand_str = MySign.Randoms();
        // The signed fields are in alphabetical order with key last; the body sends the same four
        // values plus sign.
        String mysign = "";
        mysign += ("fans_id=" + userId);
        mysign += ("&follow_id=" + followId);
        mysign += ("&is_cancel=" + type);
        mysign += ("&rand_str=" + rand_str);
        mysign += ("&key=" + key);

        String sign = MySign.Sign(mysign);
        String API = ShowApi.MangeFollow;
        String url = ShowApi.API_BASE_URL + API;
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("follow_id", followId);
        params.addBodyParameter("fans_id", userId);
        params.addBodyParameter("is_cancel", type);
        params.addBodyParameter("rand_str", "" + rand_str);
        params.addBodyParameter("sign", sign);
        Log.i("==atten2=========", "" + params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsObj = new JSONObject(s);
                    String status = jsObj.getString("status");
                    // Status 1 keeps the state already shown, while any other status or an
                    // unparsable reply undoes it.
                    if (status.equals("1")) {

                    } else {
                        revertFollow(followId, type);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    revertFollow(followId, type);
                }
            }

            // A cancelled request leaves the state shown after the tap in place.
            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                revertFollow(followId, type);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Sets is_follow on every row with that user_id, so repeated rows for one user all change
     * back, then redraws the whole list. A null followId matches nothing.
     */
    private void revertFollow(String followId, String isFollow) {
        for (AttionList item : dataList) {
            if (followId != null && followId.equals(item.user_id)) item.is_follow = isFollow;
        }
        mAdapter.notifyDataSetChanged();
    }
}
