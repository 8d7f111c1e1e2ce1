/*
 * Shows a three-column grid of work items fetched page by page for the id from getUserId_2(),
 * where pull-to-refresh reloads page 1 and load-more asks for the next page. The "tag" intent
 * extra sets the title and chooses which getMyWorkThing variant is called. Each response replaces
 * or extends the list field, which is handed to the adapter and also passed whole to
 * VideoPlayNewActivity when an item is tapped. A MessageBean tagged "video_del" reaching the
 * subscriber starts a fresh refresh from page 1.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.mine.WorkThingListRVAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.ActivitySrlListWhiteBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.WorkThingBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkThingListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used twice: as the title text and as the switch key that picks the request in getDataList.
     */
    private String tag;
    /**
     * On page 1 this field is reassigned to the response's own list, so the adapter receives the
     * current reference through setData after every response.
     */
    private ArrayList<WorkThingBean> list = new ArrayList<>();
    private WorkThingListRVAdapter adapter;
    /**
     * Starts at 1 and is bumped before each load-more. A failed load-more rolls it back, so a
     * failed page 3 leaves it at 2 and the next swipe asks for 3 again.
     */
    private int page = 1;
    private ActivitySrlListWhiteBinding binding;

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySrlListWhiteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);

        binding.title.ivBack.setOnClickListener((view)->{finish();});

        tag = getIntent().getStringExtra("tag");
        binding.title.tvTitle.setText(tag);

        binding.srlList.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(15), SizeUtils.dp2px(10), SizeUtils.dp2px(15));
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setNestedScrollingEnabled(false);

        list.clear();

        GridLayoutManager manager=new GridLayoutManager(getActivity(),3);
        binding.rvList.setLayoutManager(manager);
        adapter = new WorkThingListRVAdapter(getContext(),list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int view, int postion) {
                // Sends the whole loaded list together with the tapped index, plus a "mineWorks"
                // flag set to true.
                startActivity(new Intent(getContext(), VideoPlayNewActivity.class)
                    .putExtra("position", postion)
                    .putParcelableArrayListExtra("data",list)
                    .putExtra("mineWorks", true));
            }
        });
        binding.rvList.setAdapter(adapter);

        binding.srlList.setOnRefreshListener((refreshLayout) -> {
            page = 1;
            getDataList();
        });
        binding.srlList.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDataList();
        });
        // Fires the refresh listener, so the first load takes the same page-1 path as a manual
        // pull.
        binding.srlList.autoRefresh();
    }

    private void getDataList() {
        Call<BaseBean<ArrayList<WorkThingBean>>> call;
        // "作品" uses the four-argument overload with an extra "0". Every other tag, "喜欢" included,
        // uses the three-argument overload.
        switch (tag){
            case "作品":
                call = apiService.getMyWorkThing(getUserId_2(), "1", "0", String.valueOf(page));
                break;
            case "喜欢":
                call = apiService.getMyWorkThing(getUserId_2(), "1", String.valueOf(page));
                break;
            default:
                call = apiService.getMyWorkThing(getUserId_2(), "1", String.valueOf(page));
        }
        call.enqueue(new Callback<BaseBean<ArrayList<WorkThingBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<ArrayList<WorkThingBean>>> call, Response<BaseBean<ArrayList<WorkThingBean>>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    // Skips all view updates once the activity is gone.
                    if (getActivity() == null) {
                        return;
                    }
                    ArrayList<WorkThingBean> theList = response.body().data;
                    // Page 1 replaces the list, with null data turned into an empty list. Later
                    // pages append to what is already loaded.
                    if (page == 1) {
                        list = theList != null ? theList : new ArrayList<>();
                    }else {
                        list.addAll(theList);
                    }
                    adapter.setData(list);
                    // Shows the empty view when the field holds no items.
                    if (list == null || list.isEmpty()){
                        binding.rvList.setVisibility(View.GONE);
                        binding.empty.getRoot().setVisibility(View.VISIBLE);
                    }else {
                        binding.rvList.setVisibility(View.VISIBLE);
                        binding.empty.getRoot().setVisibility(View.GONE);
                    }
                }else {
                    // For an unsuccessful page-1 reply, clears the list and shows the empty view.
                    // For later pages, only the page number is rolled back.
                    if (page == 1) {
                        list.clear();
                        binding.rvList.setVisibility(View.GONE);
                        binding.empty.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        page--;
                    }
                }
                // Both finish calls run whichever gesture started the request, which ends the
                // indicator that is active.
                dismissProgressDialog();
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BaseBean<ArrayList<WorkThingBean>>> call, Throwable t) {
                t.printStackTrace();
                // A network failure rolls back only pages above 1, so page never drops below 1.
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
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBean(MessageBean m){
        // Any other tag is ignored. A "video_del" message reloads from page 1, so the grid matches
        // the server after a delete.
        if (m.tag.equals("video_del")) {
            try {
                if (getActivity() != null) {
                    binding.srlList.autoRefresh();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
