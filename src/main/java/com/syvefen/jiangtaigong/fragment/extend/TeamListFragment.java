/*
 * Shows a paged team list in a pull-to-refresh RecyclerView and opens TeamDetailsActivity with the
 * tapped team's id. onViewCreated sets up the adapter and the refresh and load-more listeners,
 * then calls onFirstData to start the first refresh. Both listeners set page and call getDataList,
 * whose callback either replaces the shared list (page 1) or appends to it. The page counter is
 * shared state: it is moved before each request and stepped back when a later page fails. binding
 * is nulled in onDestroy, and the callbacks check it before touching views.
 */
package com.syvefen.jiangtaigong.fragment.extend;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.syvefen.jiangtaigong.activity.extend.TeamDetailsActivity;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.extend.TeamListRVAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.databinding.FragmentSrlListBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.TeamBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamListFragment extends BaseFragment {

    private FragmentSrlListBinding binding;
    private TeamListRVAdapter adapter;
    /**
     * The click handler reads this field at tap time, so it indexes the list most recently handed
     * to the adapter with setData.
     */
    private List<TeamBean> list = new ArrayList<>();
    /**
     * One-based page number sent to getTeamList; refresh resets it to 1 and load-more increments
     * it before the request.
     */
    private int page = 1;

    public static TeamListFragment newInstance(String strId) {
        TeamListFragment fragment = new TeamListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSrlListBinding.inflate(inflater, container, false);
        binding.srlList.setBackgroundColor(ColorUtils.string2Int("#f7f8f9"));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The field survives when only the view is recreated, so clearing it makes onFirstData see
        // an empty list and load again.
        list.clear();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(layoutManager);
        adapter = new TeamListRVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int viewType, int poi) {
                Intent intent = new Intent(getContext(), TeamDetailsActivity.class);
                // poi is the adapter position, so it indexes the same list the adapter was given.
                intent.putExtra("id", list.get(poi).getId());
                startActivity(intent);
            }
        });
        binding.rvList.setAdapter(adapter);

        binding.srlList.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDataList();
        });

        binding.srlList.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request, and the callbacks undo it on failure so the same
            // page is requested again. For example, page goes from 2 to 3, the request fails, page
            // returns to 2, and the next load-more asks for 3 again.
            ++page;
            getDataList();
        });
        onFirstData();
    }

    /**
     * Starts the first load only when an activity is attached and nothing is loaded yet.
     * autoRefresh fires the refresh listener registered in onViewCreated, which resets page to 1,
     * so this must run after that registration.
     */
    public void onFirstData() {
        if (getActivity() != null) {
            if (list == null || list.isEmpty()) {
                binding.srlList.autoRefresh();
            }
        }
    }

    private void getDataList() {
        // Requests 20 items for the current page; the callback runs later, possibly after the
        // fragment was detached or destroyed.
        apiService.getTeamList(String.valueOf(page), "20").enqueue(new Callback<BaseBean<List<TeamBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<TeamBean>>> call, Response<BaseBean<List<TeamBean>>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    // Returns before touching any view if the fragment has lost its activity or
                    // its binding was cleared in onDestroy.
                    if (getActivity() == null || binding == null){
                        return;
                    }

                    List<TeamBean> teamBeanList = response.body().data;
                    // Page 1 replaces the list, using an empty list if data is null; later pages
                    // append, and a null later page leaves the list unchanged.
                    if (page == 1) {
                        list = teamBeanList != null ? teamBeanList : new ArrayList<>();
                    } else if (teamBeanList != null) {
                        list.addAll(teamBeanList);
                    }
                    adapter.setData(list);
                    // Swaps the RecyclerView for the empty-state view when no items are present.
                    if (list == null || list.isEmpty()) {
                        binding.rvList.setVisibility(View.GONE);
                        binding.empty.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        binding.rvList.setVisibility(View.VISIBLE);
                        binding.empty.getRoot().setVisibility(View.GONE);
                    }
                } else if (page > 1) {
                    --page;
                }
                dismissProgressDialog();
                if (binding == null) {
                    return;
                }
                // Both are called because the callback does not know whether a refresh or a
                // load-more started the request.
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BaseBean<List<TeamBean>>> call, Throwable e) {
                e.printStackTrace();
                if (page > 1) {
                    --page;
                }
                dismissProgressDialog();
                if (binding == null) {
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
        // The callbacks check for this null so they do not touch a released view.
        binding = null;
    }

    @Override
    protected int getLayoutId() {
        // the layout is inflated through view binding in onCreateView
        return -1;
    }

    /**
     * Left empty; setup is done in onCreateView and onViewCreated.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
    }
}
