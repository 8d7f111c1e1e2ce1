/*
 * Shows a paged list of interaction messages for the user id stored in the "settings" preferences,
 * fetched 15 at a time through apiService.getMessageLike. onCreate wires the RecyclerView adapter
 * to the list field and hooks the refresh layout's pull-down and load-more gestures to
 * getDataList. It then calls autoRefresh, so the first page loads through the refresh path.
 * getDataList reads the page field, and its callback either replaces or extends list, hands it to
 * the adapter and switches between the list and the empty view. The page counter is the state
 * shared by the gestures and the callbacks.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.message.NoteListRVAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivitySrlListThemeBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.MessageLikeBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoteListActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySrlListThemeBinding binding;
    /**
     * 1-based page number sent to the server; refresh resets it to 1 and load-more increments it
     * before the request is made.
     */
    private int page = 1;
    /**
     * Passed to the adapter at creation, but a first-page response replaces this reference, so
     * later appends go to the response's list, which is then handed to the adapter again.
     */
    private List<MessageLikeBean> list = new ArrayList<>();
    private NoteListRVAdapter adapter;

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
        binding.title.tvTitle.setText("互动消息");
        binding.title.ivBack.setOnClickListener(view -> finish());

        list.clear();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(linearLayoutManager);
        adapter = new NoteListRVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int itemId, int position) {

            }
        });
        binding.rvList.setAdapter(adapter);

        binding.srlList.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDataList();
        });
        binding.srlList.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the call so getDataList requests the next page; a failed or
            // unsuccessful request decrements it again, so the next load-more retries the same
            // page, e.g. page 3 failing drops back to 2 and the next gesture asks for 3 again.
            page++;
            getDataList();
        });
        binding.srlList.autoRefresh();
    }

    private void getDataList() {
        String userId = SPUtils.getInstance("settings").getString("userId");
        // Page size is fixed at "15"; both page and size are sent as strings.
        apiService.getMessageLike(userId, String.valueOf(page), "15")
                .enqueue(new Callback<BaseBean<List<MessageLikeBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<MessageLikeBean>>> call, Response<BaseBean<List<MessageLikeBean>>> response) {
                        if (RetrofitUtils.isSuccessful(response)) {
                            // If the host activity is gone, the response is dropped before any
                            // view is touched.
                            if (getActivity() == null) {
                                return;
                            }
                            List<MessageLikeBean> data = response.body().data;
                            if (page == 1) {
                                list = data;
                            } else {
                                list.addAll(data);
                            }
                            adapter.setData(list);
                            // A null data field on page 1 leaves list null, which this check
                            // treats the same as an empty result by showing the empty view.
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
                        // Both finishRefresh and finishLoadMore are called because the callback
                        // does not know which gesture started the request.
                        dismissProgressDialog();
                        binding.srlList.finishRefresh();
                        binding.srlList.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<MessageLikeBean>>> call, Throwable t) {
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
