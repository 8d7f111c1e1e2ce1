/*
 * Shows one company's logo, name and description from the parcelable passed under "data", plus a
 * paged list of that company's products. The pull-to-refresh layout drives paging: refresh resets
 * the page to 1, load-more advances it, and both call getProForCom. That method fetches one page,
 * then either replaces or extends the shared list and hands it to the adapter. Tapping a row opens
 * ComProDetailsActivity with that product.
 */
package com.syvefen.jiangtaigong.activity.square;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.square.ComProListRVAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityComDetailsBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.ComAllBean;
import com.syvefen.jiangtaigong.retrofit.response.MeetProAllBean;
import com.syvefen.jiangtaigong.retrofit.response.MeetProBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：公司详情
 */
public class ComDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The content view comes from this binding, inflated in onCreate.
     */
    private ActivityComDetailsBinding binding;
    /**
     * The company passed in by the caller; its id selects which products are fetched.
     */
    private ComAllBean.ListBean bean;

    private ComProListRVAdapter adapter;

    /**
     * Holds the rows the adapter shows and that item clicks index into; getProForCom may replace
     * this reference on page 1.
     */
    private List<MeetProBean> list = new ArrayList<>();
    /**
     * The last page requested, 1-based once loading starts; the 0 here is never sent, because the
     * first refresh sets it to 1.
     */
    private int page = 0;


    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityComDetailsBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("公司详情");

        binding.title.ivBack.setOnClickListener(v -> finish());


        // The company must be read here, before the refresh listener can call getProForCom, which
        // reads its id.
        bean = getIntent().getParcelableExtra("data");

        list.clear();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(manager);
        adapter = new ComProListRVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int position, int layoutPosition) {
                Intent intent = new Intent(getContext(), ComProDetailsActivity.class);
                // The product is read from the field list, so after a page-1 replacement clicks
                // still match the rows the adapter was given.
                intent.putExtra("data", list.get(layoutPosition));
                startActivity(intent);
            }
        });
        binding.rvList.setAdapter(adapter);
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setNestedScrollingEnabled(false);

        // A refresh restarts from page 1, so the result replaces the list instead of being
        // appended to it.
        binding.srlList.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getProForCom();
        });
        // The page is advanced before the request; if it fails, getProForCom steps it back.
        binding.srlList.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            getProForCom();
        });
        // Starts the first load through the refresh listener, so page 1 is fetched without a
        // separate call.
        binding.srlList.autoRefresh();


        if (!TextUtils.isEmpty(bean.getLogo())) {
            Glide.with(this)
                    .load(bean.getLogo())
                    .into(binding.ivPhoto);
        } else {
            binding.ivPhoto.setImageDrawable(null);
        }
        binding.tvName.setText(bean.getName());
        binding.tvDes.setText(bean.getDesc());

    }

    /**
     * Requests one page of products for the company's id and page number. On success, page 1
     * replaces the list and later pages are appended; the list is hidden when it ends up empty. On
     * any failure, a page above 1 is rolled back: a failed load of page 3 leaves page at 2, so the
     * next load-more asks for 3 again.
     */
    private void getProForCom(){
        apiService.getProForCom(bean.getId(), page).enqueue(new Callback<BaseBean<MeetProAllBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MeetProAllBean>> call, Response<BaseBean<MeetProAllBean>> response) {
                if (!RetrofitUtils.isSuccessful(response)) {
                    if (page > 1) {
                        page = page - 1;
                    }
                } else {
                    // If the activity is gone, the response is dropped before any view is touched.
                    if (getActivity() == null) {
                        return;
                    }
                    List<MeetProBean> list_data = response.body().data.getList();
                    if(page==1){
                        list=list_data;
                    }else {
                        list.addAll(list_data);
                    }
                    adapter.setData(list);
                    if (list == null || list.isEmpty()) {
                        binding.rvList.setVisibility(View.GONE);
                    } else {
                        binding.rvList.setVisibility(View.VISIBLE);
                    }
                }
                // One callback serves both refresh and load-more, so both indicators are stopped
                // whichever one started the request.
                dismissProgressDialog();
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BaseBean<MeetProAllBean>> call, Throwable t) {
                t.printStackTrace();
                if (page > 1) {
                    page = page - 1;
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
    public void onClick(View v) {
        v.getId();

    }


}
