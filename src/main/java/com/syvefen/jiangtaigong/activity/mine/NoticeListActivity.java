/*
 * Shows a paged list of notifications, 15 per request, for the id returned by getUserId_2, with
 * the same refresh, load-more and page-rollback flow as the interaction message list. Tapping a
 * view with id tv_show_all in a row flips that notice's is_select flag and rebinds the list so the
 * row can redraw in its other state. The list field is shared by the click listener and the
 * network callback, so a toggle acts on whatever list the last response installed. autoRefresh at
 * the end of onCreate triggers the refresh listener, which sets page to 1 and makes the first
 * request.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.message.NoticeListRVAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivitySrlListThemeBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.NoticeBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeListActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySrlListThemeBinding binding;
    private int page = 1;
    /**
     * Replaced by the server's list on a first-page response and appended to for later pages; the
     * click listener indexes into whichever list is current.
     */
    private List<NoticeBean> list = new ArrayList<>();
    private NoticeListRVAdapter adapter;

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySrlListThemeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("通知");
        binding.title.ivBack.setOnClickListener(view -> finish());

        list.clear();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(linearLayoutManager);
        adapter = new NoticeListRVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int itemId, int position) {
                // Only taps on tv_show_all change state; position indexes list directly, so it
                // must match what the adapter was last given.
                if (itemId == R.id.tv_show_all) {
                    NoticeBean model = list.get(position);
                    model.setIs_select(!model.isIs_select());
                }
                // Runs for every click id, not just tv_show_all, rebinding the adapter with the
                // current list.
                adapter.setData(list);
            }
        });
        binding.rvList.setAdapter(adapter);

        binding.srlList.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDataList();
        });
        binding.srlList.setOnLoadMoreListener(refreshLayout -> {
            // Requests the next page; the failure paths below undo this increment, so the same
            // page is asked for again on the next gesture.
            page++;
            getDataList();
        });
        binding.srlList.autoRefresh();
    }

    private void getDataList() {
        apiService.getNotificationMsg(getUserId_2(), String.valueOf(page), "15")
                .enqueue(new Callback<BaseBean<List<NoticeBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<NoticeBean>>> call, Response<BaseBean<List<NoticeBean>>> response) {
                        if (RetrofitUtils.isSuccessful(response)) {
                            if (getActivity() == null) {
                                return;
                            }
                            List<NoticeBean> data = response.body().data;
                            // Page 1 swaps in the response list, so a pull-down refresh discards
                            // earlier pages; e.g. after three pages (45 items) a refresh leaves
                            // only the 15 new ones.
                            if (page == 1) {
                                list = data;
                            } else {
                                list.addAll(data);
                            }
                            adapter.setData(list);
                            if ((list == null) || list.isEmpty()) {
                                binding.rvList.setVisibility(View.GONE);
                                binding.empty.getRoot().setVisibility(View.VISIBLE);
                            } else {
                                binding.rvList.setVisibility(View.VISIBLE);
                                binding.empty.getRoot().setVisibility(View.GONE);
                            }
                        } else if (page > 1) {
                            page--;
                        }
                        // Called on every completed path so the layout leaves both its refresh and
                        // load-more states.
                        dismissProgressDialog();
                        binding.srlList.finishRefresh();
                        binding.srlList.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<NoticeBean>>> call, Throwable t) {
                        t.printStackTrace();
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
        switch (v.getId()) {

            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }
}
