/*
 * A paged, pull-to-refresh list of needs. The integer "tag" argument chooses the server list: 0
 * for collected needs, 1 for the user's own needs. Refresh resets the page counter to 1 and
 * load-more increments it; each fetch then replaces or extends the shared list and shows either
 * the list or an empty view. A load-more that fails steps the page back so it can be retried.
 * EventBus messages about deleted or collected needs trigger a fresh refresh.
 */
package com.syvefen.jiangtaigong.fragment.mine;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.syvefen.jiangtaigong.activity.first.ArtisanFindDetailsActivity;
import com.syvefen.jiangtaigong.activity.mine.NeedDetailsActivity;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.mine.NeedListRVAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.FragmentOrderSrlListGrayBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.NeedArtisanBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 需求列表
 */
public class NeedListFragment extends BaseFragment {

    private FragmentOrderSrlListGrayBinding binding;

    private NeedListRVAdapter adapter;

    /**
     * Backing list handed to the adapter; replaced on page 1 and appended to on later pages.
     */
    private List<NeedArtisanBean> list = new ArrayList<>();

    /**
     * One-based page number sent with each request; always 20 items per page.
     */
    private int page = 1;

    /**
     * Comes from the "tag" argument: 0 for collected needs, 1 for the user's own needs; any other
     * value makes fetches do nothing.
     */
    private int tag = 0;

    @Override
    protected int getLayoutId() {
        return -1;
    }

    public static NeedListFragment newInstance(int tag) {
        NeedListFragment fragment = new NeedListFragment();
        Bundle args = new Bundle();
        args.putInt("tag",tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderSrlListGrayBinding.inflate(inflater, container, false);
        // The arguments must have been set, as newInstance does, or getArguments returns null
        // here.
        tag = getArguments().getInt("tag");
        // Registers for EventBus messages; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    /**
     * Starts a refresh only when attached and nothing has been loaded yet, so calling it again
     * after data arrives does nothing.
     */
    public void onFirstData(){
        if (getActivity() != null && (list == null || list.isEmpty())){
            binding.srlList.autoRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Empties the shared list before the adapter is built, so a recreated view starts blank
        // and onFirstData will load again.
        list.clear();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(manager);
        adapter = new NeedListRVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int row, int position) {
                // Collected needs open the artisan find detail screen; the user's own needs open
                // the need detail screen. The tapped item is passed as a Parcelable.
                if (tag == 0) {
                    openActivity(ArtisanFindDetailsActivity.class, (Parcelable) list.get(position));
                }else {
                    openActivity(NeedDetailsActivity.class, (Parcelable) list.get(position));
                }
            }
        });
        binding.rvList.setAdapter(adapter);

        // A refresh always restarts from page 1.
        binding.srlList.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDataList();
        });

        binding.srlList.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; the callbacks step it back if that page
            // fails.
            page++;
            getDataList();
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    /**
     * Runs on the main thread, so it can drive the refresh layout directly. Both a "need_del" and
     * a "need_coll" message reload from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBean(MessageBean bean) {
        if (bean.tag.equals("need_del")){
            binding.srlList.autoRefresh();
        }else if (bean.tag.equals("need_coll")) {
            binding.srlList.autoRefresh();
        }
    }

    private void getDataList() {
        String userId = SPUtils.getInstance("settings").getString("userId");
        Call<BaseBean<List<NeedArtisanBean>>> call = null;
        // Both endpoints take the user id, the page as text, and a page size of "20".
        switch(tag){
            case 0:
                call =apiService.getMyNeedCollect(userId,String.valueOf(page), "20");
                break;
            case 1:
                call = apiService.getMyNeedList(userId,String.valueOf(page), "20");
                break;
            default:
                return;
        }

        call.enqueue(new Callback<BaseBean<List<NeedArtisanBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<NeedArtisanBean>>> call, Response<BaseBean<List<NeedArtisanBean>>> response) {
                // Ignores replies that arrive after the fragment has left its activity or its
                // binding was cleared in onDestroy.
                if (getActivity() == null || binding == null) return;
                if (RetrofitUtils.isSuccessful(response)) {
                    List<NeedArtisanBean> data = response.body().data;
                    if (page == 1) {
                        // Page 1 replaces the list, using an empty list when the server returns no
                        // data; the adapter then receives the new reference.
                        list = data != null ? data : new ArrayList<>();
                    } else {
                        list.addAll(data);
                    }
                    adapter.setData(list);

                    if (list == null || list.isEmpty()) {
                        binding.rvList.setVisibility(View.GONE);
                        binding.empty.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        binding.rvList.setVisibility(View.VISIBLE);
                        binding.empty.getRoot().setVisibility(View.GONE);
                    }
                } else {
                    // A failed first page clears the list and shows the empty view. A failed later
                    // page rolls the counter back; for example, a failed page 3 leaves page at 2,
                    // so the next load-more asks for page 3 again.
                    if (page == 1) {
                        list.clear();
                        binding.rvList.setVisibility(View.GONE);
                        binding.empty.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        page--;
                    }
                }
                dismissProgressDialog();
                // Both spinners are stopped, since the layout does not say whether this reply was
                // a refresh or a load-more.
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BaseBean<List<NeedArtisanBean>>> call, Throwable t) {
                t.printStackTrace();
                // The page is rolled back before the attached check, so the counter stays
                // consistent even if the fragment is gone.
                if (page > 1) page--;
                if (getActivity() == null || binding == null) return;
                dismissProgressDialog();
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cleared so late network callbacks see null and return without touching views.
        binding = null;
    }
}
