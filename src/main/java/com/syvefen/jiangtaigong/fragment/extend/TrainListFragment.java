/*
 * Shows a single, unpaged list of training classes in a pull-to-refresh RecyclerView.
 * onViewCreated wires the adapter, the item click and the refresh listener, then calls
 * onFirstData, which starts an automatic refresh when no items are loaded yet. That refresh runs
 * getDataList, whose callback replaces the list, hands it to the adapter and switches between the
 * list and the empty view. Load-more is turned off, so every refresh reloads the whole list.
 * Tapping a row opens TrainListActivity with that row's item.
 */
package com.syvefen.jiangtaigong.fragment.extend;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvefen.jiangtaigong.activity.extend.TrainListActivity;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.extend.TrainListRVAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.databinding.FragmentSrlListBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.TrainClassBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainListFragment extends BaseFragment {

    /**
     * Set in onCreateView and nulled in onDestroy; the network callbacks check it before touching
     * the refresh layout.
     */
    private FragmentSrlListBinding binding;
    private TrainListRVAdapter adapter;
    /**
     * Shared with the adapter and read by the click listener; a successful load assigns a new list
     * to this field rather than filling the old one.
     */
    private List<TrainClassBean> list = new ArrayList<>();

    public static TrainListFragment newInstance(String param1) {
        TrainListFragment fragment = new TrainListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View mRootView, Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through view binding here instead of through the base class's
        // layout id.
        binding = FragmentSrlListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Empties the list when the view is rebuilt, so the onFirstData call below sees no items
        // and loads again.
        list.clear();

        //创建线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //为我们的RecyclerView指定布局管理器
        binding.rvList.setLayoutManager(layoutManager);

        adapter = new TrainListRVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int tag, int pos) {
                // Reads the field at tap time, so after a reload pos indexes into the newly
                // assigned list.
                openActivity(TrainListActivity.class, (Parcelable) list.get(pos));
            }
        });
        binding.rvList.setAdapter(adapter);

        // Every pull-down, and every autoRefresh from onFirstData, ends up here.
        binding.srlList.setOnRefreshListener(refreshLayout -> getDataList());
        // With load-more off, only a refresh ever requests data.
        binding.srlList.setEnableLoadMore(false);


        onFirstData();
    }

    /**
     * Public so a host can call it when the page becomes visible; autoRefresh fires the refresh
     * listener, so nothing loads while detached or once items are present.
     */
    public void onFirstData() {
        if (getActivity() != null) {
            if (list == null || list.isEmpty()) {
                binding.srlList.autoRefresh();
            }
        }
    }

    private void getDataList() {
        apiService.getTrainClassList("").enqueue(new Callback<BaseBean<List<TrainClassBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<TrainClassBean>>> call, Response<BaseBean<List<TrainClassBean>>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    // Returning here also skips dismissProgressDialog and the finishRefresh calls
                    // below.
                    if (getActivity() == null) return;

                    // data may be null; it is taken as an empty list, which shows the empty view.
                    list = response.body().data != null ? response.body().data : new ArrayList<>();
                    // The adapter receives the same reference the click listener will index into.
                    adapter.setData(list);

                    if (list == null || list.isEmpty()) {
                        binding.rvList.setVisibility(View.GONE);
                        binding.empty.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        binding.rvList.setVisibility(View.VISIBLE);
                        binding.empty.getRoot().setVisibility(View.GONE);
                    }
                }
                // Reached for unsuccessful responses too, so the spinner and refresh state always
                // end after a reply while attached.
                dismissProgressDialog();
                // binding is null after onDestroy, when there is no view left to update.
                if (binding == null) return;
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BaseBean<List<TrainClassBean>>> call, Throwable t) {
                t.printStackTrace();
                dismissProgressDialog();
                if (binding == null) return;
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view binding; late callbacks see null and return early.
        binding = null;
    }
}
