/*
 * Shows a paged, pull-to-refresh list of TeacherBean items fetched with getTeacherList. The
 * refresh listener, the load-more listener and the async callback share page and list. A refresh
 * resets page to 1 and replaces list, while a load-more increments page and appends the returned
 * items. If a load-more fails, page is decremented so the same page is asked for again. Tapping an
 * item opens TeacherDetailsActivity and passes the teacher's id in the "id" extra.
 */
package com.syvefen.jiangtaigong.fragment.extend;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvefen.jiangtaigong.activity.extend.TeacherDetailsActivity;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.extend.TeacherListRVAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.databinding.FragmentSrlListBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.TeacherBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 老师列表
 */
public class TeacherListFragment extends BaseFragment {

    private FragmentSrlListBinding binding;
    private TeacherListRVAdapter adapter;
    private int page = 1;
    /**
     * Holds the accumulated pages; on refresh it is replaced by the response's list object, not
     * refilled in place.
     */
    private List<TeacherBean> list = new ArrayList<>();

    public static TeacherListFragment newInstance(String type) {
        TeacherListFragment fragment = new TeacherListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSrlListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clearing the list when the view is created again makes onFirstData below see it as empty
        // and load page 1.
        list.clear();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(layoutManager);
        adapter = new TeacherListRVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int viewId, int position) {
                Intent intent = new Intent(getContext(), TeacherDetailsActivity.class);
                // The id is read by position from list, which always holds the same items the
                // adapter was last given.
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });
        binding.rvList.setAdapter(adapter);

        // A refresh always goes back to page 1, whose result replaces list.
        binding.srlList.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDataList();
        });
        // page is advanced before the request is sent and is rolled back by the callbacks if the
        // load fails.
        binding.srlList.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDataList();
        });

        onFirstData();
    }

    /**
     * 第一次请求数据
     */
    public void onFirstData() {
        // A detached fragment has no activity, so nothing is loaded.
        if (null == getActivity()) {
            return;
        }
        if (null == list || list.isEmpty()) {
            // autoRefresh runs the refresh listener above, so the first load follows the same page
            // = 1 path as a manual pull.
            binding.srlList.autoRefresh();
        }
    }

    /**
     * 获取数据列表
     */
    private void getDataList() {
        // Asks for the current page as a string, with "20" passed as the second argument; the two
        // callbacks below close the refresh or load-more animation.
        apiService.getTeacherList(String.valueOf(page), "20")
                .enqueue(new Callback<BaseBean<List<TeacherBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<TeacherBean>>> call, Response<BaseBean<List<TeacherBean>>> response) {
                        // Only a response that RetrofitUtils accepts is used; otherwise a
                        // load-more step is undone.
                        if (RetrofitUtils.isSuccessful(response)) {
                            if (null == getActivity()) {
                                return;
                            }
                            if (null == getActivity()) {
                                return;
                            }
                            // Here the response's data is the teacher list itself, with no wrapper
                            // object around it.
                            List<TeacherBean> list1 = response.body().data;
                            if (page == 1) {
                                // For example, a refresh makes list the page-1 items, and a
                                // load-more at page 2 then appends its items to that same object.
                                list = list1;
                            } else {
                                list.addAll(list1);
                            }

                            // Hands the adapter the current list object, which changes after each
                            // refresh.
                            adapter.setData(list);

                            // No items at all switches the view to the empty-state layout.
                            if (null == list || list.isEmpty()) {
                                binding.rvList.setVisibility(View.GONE);
                                binding.empty.getRoot().setVisibility(View.VISIBLE);
                            } else {
                                binding.rvList.setVisibility(View.VISIBLE);
                                binding.empty.getRoot().setVisibility(View.GONE);
                            }
                        } else if (page > 1) {
                            // For example, if a load-more at page 3 fails, page returns to 2, and
                            // the next load-more asks for page 3 again.
                            page--;
                        }
                        dismissProgressDialog();
                        // The binding is null once onDestroy has run, so the widgets are not
                        // touched after that.
                        if (null == binding) {
                            return;
                        }
                        // Both finish calls are made because this callback ends either a refresh
                        // or a load-more.
                        binding.srlList.finishRefresh();
                        binding.srlList.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<TeacherBean>>> call, Throwable t) {
                        t.printStackTrace();
                        // page 1 is never decremented, so the counter cannot drop below 1.
                        if (page > 1) {
                            page--;
                        }
                        dismissProgressDialog();
                        if (null == binding) {
                            return;
                        }
                        binding.srlList.finishRefresh();
                        binding.srlList.finishLoadMore();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the binding here is what the callbacks check before they touch any view.
        binding = null;
    }
}
