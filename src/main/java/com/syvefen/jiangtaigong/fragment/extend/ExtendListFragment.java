/*
 * Shows a paged, pull-to-refresh list of CourseBean items fetched with getCourseList. The refresh
 * and load-more listeners share page and list with the async callback. A refresh resets page to 1
 * and its result replaces list, while a load-more increments page and its result is appended. If a
 * load-more fails, page is stepped back so the next attempt asks for the same page again. Tapping
 * an item opens TrainDetailVideoActivity with that item.
 */
package com.syvefen.jiangtaigong.fragment.extend;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvefen.jiangtaigong.activity.extend.TrainDetailVideoActivity;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.extend.ExtendListRVAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.databinding.FragmentSrlListBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.CourseAllBean;
import com.syvefen.jiangtaigong.retrofit.response.CourseBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 传艺列表
 */
public class ExtendListFragment extends BaseFragment {

    private FragmentSrlListBinding binding;
    private ExtendListRVAdapter adapter;
    private int page = 1;
    /**
     * Holds every page loaded so far, in order; on refresh it is replaced by the first page's
     * result rather than cleared in place.
     */
    private List<CourseBean> list = new ArrayList<>();

    public static ExtendListFragment newInstance(String type) {
        ExtendListFragment fragment = new ExtendListFragment();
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
        // Empties the list whenever the view is created again, so onFirstData below finds it empty
        // and starts a fresh load.
        list.clear();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(layoutManager);
        adapter = new ExtendListRVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int viewId, int position) {
                // The item is looked up by position in list and must be Parcelable for this cast
                // to succeed.
                openActivity(TrainDetailVideoActivity.class, (Parcelable) list.get(position));
            }
        });
        binding.rvList.setAdapter(adapter);

        // Pull-to-refresh starts over from page 1, and the response then replaces list.
        binding.srlList.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDataList();
        });
        // page is advanced before the request is made; the callbacks decrement it again if the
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
        // Returns early when the fragment is not attached to an activity.
        if (null == getActivity()) {
            return;
        }
        if (null == list || list.isEmpty()) {
            // autoRefresh starts a refresh, which runs the refresh listener set above, so the
            // first load takes the same page = 1 path.
            binding.srlList.autoRefresh();
        }
    }

    /**
     * 获取数据列表
     */
    private void getDataList() {
        // Requests the current page number as a string. The call runs asynchronously, and both
        // callbacks below end the refresh or load-more state.
        apiService.getCourseList(String.valueOf(page), "1")
                .enqueue(new Callback<BaseBean<CourseAllBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<CourseAllBean>> call, Response<BaseBean<CourseAllBean>> response) {
                        // Only a response that RetrofitUtils accepts is read; any other response
                        // undoes a load-more step, the same way onFailure does.
                        if (RetrofitUtils.isSuccessful(response)) {
                            if (null == getActivity()) {
                                return;
                            }
                            if (null == getActivity()) {
                                return;
                            }
                            // For example, a refresh at page 1 makes the list exactly the returned
                            // items, and a later load-more at page 2 appends that page's items
                            // after them.
                            List<CourseBean> list1 = response.body().data.getList();
                            if (page == 1) {
                                // On page 1, list points at the response's own list object, so the
                                // adapter and item clicks work on that new object from here on.
                                list = list1;
                            } else {
                                list.addAll(list1);
                            }

                            // Passes list again because, after a refresh, it is a different object
                            // from the one the adapter received in its constructor.
                            adapter.setData(list);

                            // An empty result hides the RecyclerView and shows the empty-state
                            // view in its place.
                            if (null == list || list.isEmpty()) {
                                binding.rvList.setVisibility(View.GONE);
                                binding.empty.getRoot().setVisibility(View.VISIBLE);
                            } else {
                                binding.rvList.setVisibility(View.VISIBLE);
                                binding.empty.getRoot().setVisibility(View.GONE);
                            }
                        } else if (page > 1) {
                            // For example, a load-more moved page from 2 to 3 and failed; page
                            // goes back to 2, so the next pull increments it to 3 and asks for
                            // that page again.
                            page--;
                        }
                        dismissProgressDialog();
                        // The callback can arrive after onDestroy has nulled the binding, so the
                        // refresh widgets are touched only while the binding exists.
                        if (null == binding) {
                            return;
                        }
                        // Both are finished because this one callback serves either a refresh or a
                        // load-more.
                        binding.srlList.finishRefresh();
                        binding.srlList.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<CourseAllBean>> call, Throwable t) {
                        t.printStackTrace();
                        // A refresh at page 1 has nothing to undo; only load-more steps are rolled
                        // back.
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
        // The null checks on binding in both callbacks depend on this being cleared.
        binding = null;
    }
}
