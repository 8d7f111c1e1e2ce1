/*
 * Shows a paged list of users tied to one target user, either fans or followed users depending on
 * the tag extra, and lets the viewer follow, unfollow or open a user. onCreate reads the extras,
 * initView builds the adapter and its scroll, refresh and click handlers, and loadData fetches one
 * signed page of 20 rows and appends it to dataList. page and isLoading are shared by scroll
 * paging, pull-to-refresh and the network callbacks. Every full reload clears dataList and resets
 * page to 1 before calling loadData. cancelAttentionData posts a signed follow or unfollow
 * request, then reloads or redraws the tapped row.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.AttentionListAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.view.MyAlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AttentionListActivity extends BaseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.tv_no_data)
    TextView tvNodata;
    @BindView(R.id.fans_recycleView)
    RecyclerView FansRecycleView;
    private SharedPreferences settings;
    private List<Define.AttionList> dataList = new ArrayList<>();
    private AttentionListAdapter<Define.AttionList> mAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Handler handler = new Handler();
    /**
     * type is "1" for the following list and "2" for the fans list. loadData sets it from tag, and
     * bindData and the click handlers read it, so rows are only correct once loadData has run.
     */
    private String otherUserId, userId, key, type, tag, noDataShow, fansType;
    /**
     * Starts true so no scroll can request page 2 before the first page arrives. loadData's
     * success callback clears it once a page comes back with rows.
     */
    boolean isLoading = true;
    /**
     * 1-based page number sent to the server. Scroll paging increments it, every full reload
     * resets it to 1, and a failed later page steps it back.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // tv_topTitle and the other bound views are used right after this call, so they must be
        // set by the time super.onCreate returns.
        super.onCreate(savedInstanceState);
        tag = getIntent().getStringExtra("tag");
        otherUserId = getIntent().getStringExtra("userId");
        tv_topTitle.setText(tag);
        // On API levels above 19 the top bar gets a fixed 50-pixel top margin.
        if (Build.VERSION.SDK_INT > 19) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            layoutParams.topMargin = 50;
            rlTop.setLayoutParams(layoutParams);
        }
        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initView();
        // initView must run first, because loadData's callbacks use mAdapter and
        // swipeRefreshLayout.
        loadData();
    }

    private void initView() {
        // userId and key identify the viewer and go into the signature of every request in this
        // class.
        settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
        userId = settings.getString("userId", "");
        key = settings.getString("key", "");
        mAdapter = new AttentionListAdapter<Define.AttionList>(this, dataList) {
            @Override
            public void bindData(ItemViewHolder holder, int position, Define.AttionList item) {
                String avatar, is_each_other;
                avatar = dataList.get(position).avatar;
                is_each_other = dataList.get(position).is_each_other;
                if (!TextUtils.isEmpty(avatar)) {
                    Xutils.getInstance().bindCircularImage(holder.ivPhoto, avatar, true);
                }
                // A row with is_each_other "2" gets one_attention_icon in the following list and
                // attention_icon in the fans list. Every other value gets two_attention_icon.
                if (is_each_other.equals("2") && type.equals("1")) {
                    holder.ivAttionState.setImageResource(R.mipmap.one_attention_icon);
                } else if (is_each_other.equals("2") && type.equals("2")) {
                    holder.ivAttionState.setImageResource(R.mipmap.attention_icon);
                } else {
                    holder.ivAttionState.setImageResource(R.mipmap.two_attention_icon);
                }
                holder.tvName.setText(dataList.get(position).nickname);
                fansType = dataList.get(position).is_each_other;
                holder.ivAttionState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // In the following list a tap asks for confirmation first. In the fans
                        // list it flips the row's is_each_other between "1" and "2" at once and
                        // sends the matching request. For example, "1" becomes "2" and is sent as
                        // is_cancel "1"; on success the icon becomes attention_icon, the same one
                        // bindData shows for "2" here.
                        if (type.equals("1")) {
                            dialog(position, holder);
                        } else {
                            fansType = item.is_each_other;
                            if (fansType.equals("1")) {
                                fansType = "2";
                            } else {
                                fansType = "1";
                            }
                            item.is_each_other = fansType;
                            if (fansType.equals("2")) {
                                String userId = dataList.get(position).user_id;
                                cancelAttentionData(userId, "1", holder);
                            } else {
                                String userId = dataList.get(position).user_id;
                                cancelAttentionData(userId, "2", holder);
                            }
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
        FansRecycleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consumes every touch while a refresh runs, so the list cannot be scrolled or
                // tapped until a loadData callback stops the spinner.
                if (swipeRefreshLayout.isRefreshing()) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        FansRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int itemCount = mAdapter.getItemCount();
                // Triggers when the last adapter position is on screen; with an item count of 21,
                // position 20 must be visible. isLoading is set before the delayed load so scroll
                // events during the 500 ms wait queue no second page.
                if (lastVisibleItemPosition + 1 == itemCount) {
                    if (!isLoading) {//是否正在加载标识，若返回空，则置为true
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
        // Posted to the view's queue, so the spinner turns on after this setup and shows progress
        // for the first load started in onCreate.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The list must be cleared because loadData appends; otherwise a refresh
                        // would duplicate every row.
                        dataList.clear();
                        page = 1;
                        mAdapter.loadingFood(false);
                        loadData();
                    }
                }, 1000);
            }
        });
        mAdapter.setOnItemClickListener(new AttentionListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Started with request code 1; onActivityResult reloads the list only when that
                // screen returns result code 2.
                Intent intent = new Intent(getBaseContext(), OtherDetailsActivity.class);
                intent.putExtra("userId", dataList.get(pos).user_id);
                intent.putExtra("myUserId", userId);
                startActivityForResult(intent, 1);
            }

            @Override
            public void onItemLongClick(View view, int pos) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            if (dataList != null) {
                dataList.clear();
                page = 1;
                mAdapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(true);
                loadData();
            }
        }
    }

    private void loadData() {
        if (tag.equals("粉丝")) {
            type = "2";
            noDataShow = "你还没有粉丝，去发布作品吧~";
        } else if (tag.equals("关注")) {
            type = "1";
            noDataShow = "你还没有关注别人~";
        }
        int str = MySign.Randoms();
        // The signed string lists the query parameters alphabetically, followed by the key. The
        // URL carries the same values plus sign but not the key, and both use the same rand_str
        // number.
        String sign = MySign.Sign("limit=20&page=" + page + "&rand_str=" + str + "&target_user_id=" + otherUserId + "&type=" + type + "&user_id=" + userId + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.AttentionList + "type=" + type + "&target_user_id=" + otherUserId +
                "&user_id=" + userId + "&page=" + page + "&limit=20&rand_str=" + str + "&sign=" + sign;
        Log.i("==attention=======", url);
        Xutils.getInstance().get(url, null, Model.AttionListModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                List<Define.AttionList> model = (List<Define.AttionList>) result.data;
                // An empty page marks the end: isLoading stays true, so scrolling requests nothing
                // until a later load returns rows. A non-empty page re-enables scroll paging.
                if (model.size() > 0) {
                    isLoading = false;
                } else {
                    isLoading = true;
                    mAdapter.loadingFood(true);
                }
                dataList.addAll(model);
                // The empty-state text depends on the whole accumulated list, not just this page.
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
            public void onFail(String msg) {
                swipeRefreshLayout.setRefreshing(false);
                // A failed later page steps page back and re-enables paging, so the next trigger
                // retries it: if page 3 fails, page returns to 2 and the next scroll asks for 3
                // again. A failed first page leaves isLoading unchanged.
                if (page > 1) {
                    page--;
                    isLoading = false;
                }
            }
        });
    }

    private void dialog(final int position, final AttentionListAdapter.ItemViewHolder holder) {
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
        builder.setMessage("你确定不再关注此人吗?");
        builder.setPositiveButton("不再关注", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The id is read before removal, because removing a row shifts every later row
                // down one index.
                String userId = dataList.get(position).user_id;
                // The row disappears before the server answers; onError later replaces the list
                // with a fresh page 1.
                dataList.remove(position);
                mAdapter.notifyDataSetChanged();
                cancelAttentionData(userId, "1", holder);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void cancelAttentionData(String followId, String isCancel, final AttentionListAdapter.ItemViewHolder holder) {
        int str = MySign.Randoms();
        // The signed fields are in alphabetical order followed by the key, which is not sent in
        // the body. The confirmed unfollow passes is_cancel "1".
        String sign = MySign.Sign("fans_id=" + userId + "&follow_id=" + followId +
                "&is_cancel=" + isCancel + "&rand_str=" + str + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.MangeFollow;
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("follow_id", followId);
        params.addBodyParameter("fans_id", userId);
        params.addBodyParameter("is_cancel", isCancel);
        params.addBodyParameter("rand_str", str + "");
        params.addBodyParameter("sign", sign);
        Log.i("==followUrl=========", url + "");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // Any other status only shows the server message and leaves local removals or
                    // toggles as they are.
                    if (object.getString("status").equals("1")) {
                        Toast.makeText(AttentionListActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                        // The following list reloads from page 1 (loadData appends, so it is
                        // cleared first). The fans list only redraws the tapped row's icon from
                        // the is_cancel value sent.
                        if (type.equals("1")) {
                            dataList.clear();
                            page = 1;
                            mAdapter.notifyDataSetChanged();
                            swipeRefreshLayout.setRefreshing(true);
                            loadData();
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isCancel.equals("1")) {
                                        holder.ivAttionState.setImageResource(R.mipmap.attention_icon);
                                    } else {
                                        holder.ivAttionState.setImageResource(R.mipmap.two_attention_icon);
                                    }
                                }
                            });
                        }
                    } else {
                        Toast.makeText(AttentionListActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // Unparseable responses or missing status or msg keys are only printed, and
                    // the list stays unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A request error drops local changes by reloading page 1 from the server.
                Toast.makeText(AttentionListActivity.this, "操作失败，请稍后重试", Toast.LENGTH_SHORT).show();
                dataList.clear();
                page = 1;
                mAdapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(true);
                loadData();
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
