/*
 * Lists a user's items in a three-column grid that is loaded from the server one page at a time.
 * Pull-to-refresh reloads page 1 and load-more fetches the next page. Both set the shared page
 * counter and call getDataList, whose callback replaces or extends list, hands it to the adapter
 * and toggles the empty view. The first load runs only when onFirstData is called after the view
 * exists. Tapping an item opens VideoPlayNewActivity with the whole current list and the tapped
 * position.
 */
package com.syvefen.jiangtaigong.fragment.square;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syvefen.jiangtaigong.activity.mine.VideoPlayNewActivity;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.mine.WorkThingListRVAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.databinding.FragmentSrlListBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.WorkThingBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkThingListFragment extends BaseFragment {
    private FragmentSrlListBinding binding;
    private ArrayList<WorkThingBean> list = new ArrayList<>();
    private WorkThingListRVAdapter adapter;
    private String user_id;
    private String tag;
    /**
     * Next page to request, starting at 1: refresh resets it, load-more raises it before the
     * request, and a failed request lowers it again.
     */
    private int page = 1;


    /**
     * onCreate reads user_id and tag back from this bundle without a null check, so the fragment
     * must be built through this method.
     */
    public static WorkThingListFragment newInstance(String user_id, String tag) {
        WorkThingListFragment fragment = new WorkThingListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", user_id);
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user_id = getArguments().getString("user_id");
        tag = getArguments().getString("tag");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSrlListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // list outlives the view, so it is emptied whenever a new view is built; onFirstData then
        // sees an empty list and loads again.
        list.clear();
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.rvList.setLayoutManager(layoutManager);
        adapter = new WorkThingListRVAdapter(getContext(), list);

        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int clickType, int postion) {
                // Reads the field at tap time, so the activity gets the list as it stands then,
                // appended pages included.
                startActivity(new Intent(getContext(), VideoPlayNewActivity.class)
                        .putExtra("position", postion).putParcelableArrayListExtra("data", WorkThingListFragment.this.list));
            }
        });


        binding.rvList.setAdapter(adapter);

        binding.srlList.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getDataList();
        });

        binding.srlList.setOnLoadMoreListener(refreshlayout -> {
            page++;
            getDataList();
        });
    }

    /**
     * Starts an automatic refresh only when nothing is loaded yet, so calls after a load do
     * nothing. It uses binding, so it must run after onCreateView and before onDestroy.
     */
    public void onFirstData() {
        if (getActivity() == null) {
            return;
        }
        if (list == null || list.isEmpty()) {
            binding.srlList.autoRefresh();
        }
    }

    /**
     * 获取列表数据
     */
    private void getDataList() {
        Call<BaseBean<ArrayList<WorkThingBean>>> call;
        // A null tag makes this switch throw a NullPointerException. "作品" uses the four-argument
        // call with an extra "0"; "喜欢" and any other tag use the three-argument call.
        switch (tag) {
            case "作品":
                call = apiService.getMyWorkThing(user_id, "1", "0", String.valueOf(page));
                break;
            case "喜欢":
            default:
                call = apiService.getMyWorkThing(user_id, "1", String.valueOf(page));
                break;
        }
        call.enqueue(new Callback<BaseBean<ArrayList<WorkThingBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<ArrayList<WorkThingBean>>> call, Response<BaseBean<ArrayList<WorkThingBean>>> response) {

                if (RetrofitUtils.isSuccessful(response)) {
                    if (getActivity() == null) {
                        return;
                    }
                    ArrayList<WorkThingBean> data = response.body().data;
                    if (page == 1) {
                        // Page 1 replaces the list with the response's own list, so the adapter is
                        // handed the new reference below. A null data is replaced with an empty
                        // list.
                        list = data != null ? data : new ArrayList<>();
                    } else if (data != null) {
                        // Later pages append: 20 items held plus a page of 10 gives 30. A
                        // successful page with no data leaves page raised.
                        list.addAll(data);
                    }

                    adapter.setData(list);
                    // The check runs on the merged list, so an empty page 1 hides the grid, while
                    // an empty later page keeps it visible.
                    if (list == null || list.isEmpty()) {
                        binding.rvList.setVisibility(View.GONE);
                        binding.empty.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        binding.rvList.setVisibility(View.VISIBLE);
                        binding.empty.getRoot().setVisibility(View.GONE);
                    }
                }
                // Stops both refresh and load-more indicators whether or not the request
                // succeeded. Only the detached returns skip this.
                dismissProgressDialog();
                // onDestroy clears binding, so if the view is destroyed while the request is in
                // flight, this check avoids touching it.
                if (binding == null) {
                    return;
                }
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BaseBean<ArrayList<WorkThingBean>>> call, Throwable t) {
                t.printStackTrace();
                // Undoing the load-more increment makes the next load-more ask for the same page
                // again; a failed page 3 sets page back to 2, and the next load-more requests 3.
                if (page > 1) {
                    page--;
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
        binding = null;
    }
}
