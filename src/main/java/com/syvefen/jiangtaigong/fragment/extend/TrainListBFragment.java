/*
 * Lists the courses of one category, whose id comes from the arguments, in a paged pull-to-refresh
 * list, and opens a course's detail screen after checking the user's learning card. Refresh resets
 * page to 1 and load-more increments it. Both call getDataList, whose callback replaces or extends
 * the shared list and steps page back when a later page fails. A tap calls getUser: an unexpired
 * card opens the PDF detail screen, or the video screen when id is 2, and an expired card shows a
 * dialog offering PersonLearnActivity. No load starts in onViewCreated; onFirstData starts one
 * with autoRefresh when the list is empty.
 */
package com.syvefen.jiangtaigong.fragment.extend;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvefen.jiangtaigong.activity.extend.TrainDetailVideoActivity;
import com.syvefen.jiangtaigong.activity.extend.TrainDetailsPDFActivity;
import com.syvefen.jiangtaigong.activity.mine.PersonLearnActivity;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.extend.TrainListBRVAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.databinding.FragmentSrlListBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.CourseAllBean;
import com.syvefen.jiangtaigong.retrofit.response.CourseBean;
import com.syvefen.jiangtaigong.retrofit.response.UserBean;
import com.syvefen.jiangtaigong.tool.dialog.OnQuitListener;
import com.syvefen.jiangtaigong.tool.dialog.OnSureListener;
import com.syvefen.jiangtaigong.tool.dialog.WhiteModDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainListBFragment extends BaseFragment {

    private FragmentSrlListBinding binding;
    private TrainListBRVAdapter adapter;
    /**
     * Replaced on a page-1 response; taps index into whatever list this field holds when the user
     * check returns.
     */
    private List<CourseBean> list = new ArrayList<>();
    /**
     * Category id from the arguments. It is sent with every getCourseList request and picks the
     * detail screen: 2 opens video, any other value opens PDF.
     */
    private int id;
    /**
     * One-based page number; refresh sets it to 1 and load-more increments it before requesting.
     */
    private int page = 1;

    public static TrainListBFragment newInstance(int id) {
        TrainListBFragment fragment = new TrainListBFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSrlListBinding.inflate(inflater, container, false);
        // Read here so it is set before any listener registered in onViewCreated can send a
        // request.
        id = getArguments().getInt("id");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The field outlives a recreated view, so clearing it lets onFirstData see an empty list
        // and load again.
        list.clear();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(layoutManager);
        adapter = new TrainListBRVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int viewType, int poi) {
                // The tap does not open the course directly; it first fetches the user to check
                // the learning card.
                getUser(poi);
            }
        });
        binding.rvList.setAdapter(adapter);

        binding.srlList.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDataList();
        });

        binding.srlList.setOnLoadMoreListener(refreshLayout -> {
            ++page;
            getDataList();
        });
    }

    private void getUser(int position) {
        showProgressDialog();
        // Fetches the current user on each tap, so the card status is checked at tap time and not
        // cached.
        apiService.getUser(getUserId(), getUserId()).enqueue(new Callback<BaseBean<UserBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserBean>> call, Response<BaseBean<UserBean>> response) {
                if (RetrofitUtils.isSuccessful(response)){
                    if (getActivity() == null){
                        return;
                    }

                    UserBean userBean = response.body().data;
                    // A card that has not expired opens the course; an expired card shows the
                    // dialog instead.
                    if (!userBean.isTrain_learn_card_expired()) {
                        if (id != 2){
                            // CourseBean is cast to Parcelable to be passed on; for example, id 5
                            // lands here and opens the PDF screen.
                            openActivity(TrainDetailsPDFActivity.class, (Parcelable) list.get(position));
                        } else {
                            openActivity(TrainDetailVideoActivity.class, (Parcelable) list.get(position));
                        }
                    } else {
                        WhiteModDialog whiteModDialog = new WhiteModDialog(getContext());
                        whiteModDialog.setShowImage(true);
                        whiteModDialog.setContent("开通学习卡\n听名师精讲 刷万道题库");
                        whiteModDialog.setSureStr("立即开通");
                        // Confirming opens PersonLearnActivity; the quit listener does nothing.
                        whiteModDialog.showDialog(new OnSureListener() {
                            @Override
                            public void oClick() {
                                openActivity(PersonLearnActivity.class);
                            }
                        }, new OnQuitListener() {
                            @Override
                            public void oClick() {

                            }
                        },true);
                    }
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<UserBean>> call, Throwable e) {
                e.printStackTrace();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Public entry point for the first load. It refreshes only when an activity is attached and
     * the list is empty, so calling it again after items have arrived does nothing. autoRefresh
     * fires the refresh listener, which requires onViewCreated to have run.
     */
    public void onFirstData() {
        if (getActivity() != null) {
            if (list == null || list.isEmpty()) {
                binding.srlList.autoRefresh();
            }
        }
    }

    private void getDataList() {
        // Page number and category id are both sent as strings; the items are inside CourseAllBean
        // and read with getList.
        apiService.getCourseList(String.valueOf(page), String.valueOf(id))
                .enqueue(new Callback<BaseBean<CourseAllBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<CourseAllBean>> call,
                                           Response<BaseBean<CourseAllBean>> response) {
                        if (RetrofitUtils.isSuccessful(response)) {
                            if (getActivity() == null){
                                return;
                            }

                            List<CourseBean> lis = response.body().data.getList();
                            // Page 1 replaces the list, using an empty list if getList returned
                            // null; later pages append results that are not null.
                            if (page == 1) {
                                list = lis != null ? lis : new ArrayList<>();
                            } else if (lis != null) {
                                list.addAll(lis);
                            }
                            adapter.setData(list);
                            // Shows the empty-state view in place of the list when no courses are
                            // present.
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
                        // Both finish calls run because either gesture may have started this
                        // request.
                        binding.srlList.finishRefresh();
                        binding.srlList.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<CourseAllBean>> call, Throwable e) {
                        e.printStackTrace();
                        // The same rollback applies to network errors; page 1 stays at 1.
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
        // Lets the callbacks detect a destroyed fragment through their null checks.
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
