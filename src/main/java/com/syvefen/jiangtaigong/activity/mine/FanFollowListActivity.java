/*
 * Shows the signed-in user's fans or follows in a paged, pull-to-refresh list and lets each row's
 * button change that relationship. The "tag" extra picks the mode, sets the title, and is passed
 * unchanged to both the adapter and the list request. Refresh and load-more both go through
 * getDataList, which rewrites the shared list field and pushes it to the adapter. postFansFollow
 * then edits that same list by position once the server confirms. Tapping anywhere else on a row
 * opens PersonDetailsActivity for that user.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.square.PersonDetailsActivity;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.mine.FanListRVAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivitySrlListThemeBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.FansBean;
import com.syvefen.jiangtaigong.retrofit.response.NullBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FanFollowListActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySrlListThemeBinding binding;

    /**
     * Backing list shared by the adapter and the click handler. getDataList may replace it with a
     * new instance on page 1, and the handler reads this field on each click, so it indexes
     * whichever list is current.
     */
    private List<FansBean> list = new ArrayList<>();
    private FanListRVAdapter adapter;

    /**
     * Page requested next: reset to 1 on refresh, increased by load-more, and stepped back when a
     * load-more request fails.
     */
    private int page = 1;
    private String tag = "2";//2：粉丝 其他：关注

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySrlListThemeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);
        binding.title.ivBack.setOnClickListener(v -> finish());

        // Without a "tag" extra the screen stays in fans mode. The value is also given to the
        // adapter and sent with every list request.
        if (getIntent().hasExtra("tag")) {
            tag = getIntent().getStringExtra("tag");
        }
        if (tag.equals("2")) {
            binding.title.tvTitle.setText("粉丝");
        } else {
            binding.title.tvTitle.setText("关注");
        }

        list.clear();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(layoutManager);
        adapter = new FanListRVAdapter(getContext(), list);
        adapter.setTag(tag);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int id, int position) {
                // Clicks on the row's button (tv_btn) change the relationship; any other view id
                // opens that user's details.
                if (id == R.id.tv_btn) {
                    FansBean fb = list.get(position);
                    // Rows whose is_each_other is already 1 are ignored. Otherwise fans mode sends
                    // "2" and follow mode sends "1", and postFansFollow uses that value to decide
                    // how to update the row.
                    if (tag.equals("2")) {
                        if (fb.getIs_each_other() != 1) {
                            postFansFollow(String.valueOf(fb.getUser_id()), "2", position);
                        }
                    } else {
                        if (fb.getIs_each_other() != 1) {
                            postFansFollow(String.valueOf(fb.getUser_id()), "1", position);
                        }
                    }
                } else {
                    Intent intent = new Intent(getContext(), PersonDetailsActivity.class);
                    intent.putExtra("user_id", String.valueOf(list.get(position).getUser_id()));
                    intent.putExtra("my_user_id", getUserId_2());
                    startActivity(intent);
                }
            }
        });
        binding.rvList.setAdapter(adapter);

        // Refresh restarts at page 1 so getDataList replaces the list. Load-more increments first,
        // so its request for page 2 or later appends.
        binding.srlList.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDataList();
        });
        binding.srlList.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDataList();
        });
        // autoRefresh fires the refresh listener above, so the first page loads without user
        // action.
        binding.srlList.autoRefresh();
    }

    /**
     * Sends the relationship change for one row and updates the row at position only when the
     * response counts as successful. "2" marks the row as mutual (is_each_other = 1); any other
     * value removes the row. The position is the index captured at click time and is applied to
     * the current list.
     */
    public void postFansFollow(String userId, String isCancel, int position) {
        showProgressDialog();
        apiService.postFansFollow(getUserId_2(), userId, isCancel).enqueue(new Callback<BaseBean<List<NullBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<NullBean>>> call, Response<BaseBean<List<NullBean>>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    // Returns before touching the list or views when no activity is available; in
                    // that case the dialog dismissal below is skipped too.
                    if (getActivity () == null){
                        return;
                    }

                    if (isCancel.equals("2")) {
                        list.get(position).setIs_each_other(1);
                        adapter.setData(list);
                        ToastUtils.showLong(response.body().msg);
                    } else {
                        list.remove(position);
                        adapter.setData(list);
                        ToastUtils.showLong(response.body().msg);
                    }
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<List<NullBean>>> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    private void getDataList() {
        SPUtils sp = SPUtils.getInstance("settings");
        String userId = sp.getString("userId");
        // The stored user id fills both of the first two arguments. tag selects fans or follows,
        // and each page asks for 20 items.
        apiService.getFansFollowsList(userId, userId, tag, String.valueOf(page), "20").enqueue(new Callback<BaseBean<List<FansBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<FansBean>>> call, Response<BaseBean<List<FansBean>>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    if (getActivity () == null){
                        return;
                    }

                    final List<FansBean> data = response.body().data;
                    // Page 1 swaps in the response list, or an empty list if data is null, while
                    // later pages append to the existing one.
                    if (page == 1) {
                        list = data != null ? data : new ArrayList<>();
                    } else {
                        list.addAll(data);
                    }
                    adapter.setData(list);

                    // Shows either the list or the empty-state view, depending on what the list
                    // now holds.
                    if (list == null || list.isEmpty()) {
                        binding.rvList.setVisibility(View.GONE);
                        binding.empty.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        binding.rvList.setVisibility(View.VISIBLE);
                        binding.empty.getRoot().setVisibility(View.GONE);
                    }
                }
                dismissProgressDialog();
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BaseBean<List<FansBean>>> call, Throwable t) {
                t.printStackTrace();
                // Undoes the load-more increment so the next load-more asks for the same page
                // again. For example, a failed page 3 leaves page at 2, and the next pull requests
                // 3 again. A failed page 1 leaves page unchanged.
                if (page > 1) {
                    page--;
                }
                dismissProgressDialog();
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }
        });
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * The layout is inflated through the view binding in onCreate, so no layout id is supplied
     * here.
     */
    @Override
    protected int getLayoutId() {
        return -1;
    }
}
