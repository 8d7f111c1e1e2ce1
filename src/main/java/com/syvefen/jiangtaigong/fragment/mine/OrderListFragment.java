/*
 * Shows one paged list of the user's orders, of the kind picked by the "tag" argument, inside a
 * pull-to-refresh layout. newInstance stores the kind in the arguments, and onCreateView reads it
 * back. onViewCreated wires the adapter and the refresh and load-more listeners, which set page
 * and call getDataList. getDataList picks the request by kind and, on reply, replaces or extends
 * the shared list and hands it to the adapter. onFirstData starts the first load only while
 * nothing is loaded.
 */
package com.syvefen.jiangtaigong.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.syvefen.jiangtaigong.activity.square.PaySelectActivity;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.mine.OrderListRVAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.databinding.FragmentOrderSrlListGrayBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.OrderBean;
import com.syvefen.jiangtaigong.retrofit.response.OrderSubmitBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderListFragment extends BaseFragment {

    private FragmentOrderSrlListGrayBinding binding;
    /**
     * Shared with the adapter and the click listener. A first-page reply swaps in a new list
     * object, so the listener reads this field rather than holding its own reference.
     */
    private List<OrderBean> list = new ArrayList<>();
    private OrderListRVAdapter adapter;
    /**
     * 1-based page number sent with each request. Refresh resets it to 1, and load-more increments
     * it before asking.
     */
    private int page = 1;
    private int tag = 0;//订单类型 0 商品 1 学习 2 会员

    public static OrderListFragment newInstance(int tag) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOrderSrlListGrayBinding.inflate(inflater, container, false);
        // Requires creation through newInstance, since the order kind comes only from the
        // arguments.
        tag = getArguments().getInt("tag");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment instance can outlive its view, so rows from an earlier view are dropped
        // before the new adapter is built.
        list.clear();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(linearLayoutManager);
        adapter = new OrderListRVAdapter(getContext(), list, tag);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int tag, int position) {
                OrderBean bean = list.get(position);
                // The listener's own tag parameter is ignored. The check uses the fragment's order
                // kind, so only kind 0 rows open payment, carrying that row's final_pay as the
                // price.
                if (OrderListFragment.this.tag==0) {
                    OrderSubmitBean orderSubmitBean = new OrderSubmitBean();
                    orderSubmitBean.setPrice(bean.getFinal_pay());
                    orderSubmitBean.setTag("4");
                    openActivity(PaySelectActivity.class, orderSubmitBean);
                }
            }
        });
        binding.rvList.setAdapter(adapter);

        binding.srlList.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDataList();
        });

        binding.srlList.setOnLoadMoreListener(refreshLayout -> {
            // Example: after pages 1 and 2 are shown, load-more asks for page 3. If that fails,
            // onFailure sets page back to 2, so the next load-more asks for page 3 again.
            page++;
            getDataList();
        });
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        // No layout resource is used here, because onCreateView inflates the view through the
        // binding.
        return -1;
    }

    /**
     * 可见后获取数据
     */
    public void onFirstData() {
        if (getActivity() != null) {
            // Loads only while nothing is shown, so coming back to the page keeps the rows already
            // loaded. autoRefresh goes through the refresh listener, which sets page to 1.
            if (list==null || list.isEmpty() ){
                binding.srlList.autoRefresh();
            }
        }
    }

    /**
     * 获取列表数据
     */
    private void getDataList() {
        // The user id saved in the "settings" preferences goes with every request.
        String userid = SPUtils.getInstance("settings").getString("userId");
        Call<BaseBean<List<OrderBean>>> call;
        switch (tag){
            case 0:
                call = apiService.getOrderGoods(userid, String.valueOf(page));
                break;
            case 1:
                call = apiService.getOrderLearn(userid, String.valueOf(page));
                break;
            case 2:
                call = apiService.getOrderVip(userid, String.valueOf(page));
                break;
            // A kind other than 0, 1 or 2 returns without sending anything.
            default:
                return;
        }

        call.enqueue(new Callback<BaseBean<List<OrderBean>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseBean<List<OrderBean>>> call, @NonNull Response<BaseBean<List<OrderBean>>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    // Stops before touching any view if the fragment is no longer attached.
                    if (getActivity() == null) return;
                    List<OrderBean> baseBeans = response.body().data;
                    // Page 1 replaces the list, and null data becomes an empty list. Later pages
                    // append, and a null later page adds nothing.
                    if (page == 1) {
                        list = baseBeans != null ? baseBeans : new ArrayList<>();
                    } else if (baseBeans != null) {
                        list.addAll(baseBeans);
                    }
                    adapter.setData(list);
                    // Decides from the total row count, so an empty later page keeps the list
                    // visible.
                    if (list==null || list.isEmpty()){
                        binding.rvList.setVisibility(View.GONE);
                        binding.empty.getRoot().setVisibility(View.VISIBLE);
                    }else{
                        binding.rvList.setVisibility(View.VISIBLE);
                        binding.empty.getRoot().setVisibility(View.GONE);
                    }
                }
                dismissProgressDialog();
                // onDestroy clears binding, so a reply that arrives after that skips the view
                // calls. An unsuccessful response also reaches this point.
                if (binding == null) return;
                // Both finish calls run, so whichever indicator started this load is stopped.
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }

            @Override
            public void onFailure(@NonNull Call<BaseBean<List<OrderBean>>> call, @NonNull Throwable t) {
                t.printStackTrace();
                // Undoes the load-more increment so the same page is retried. A failed page 1
                // stays at 1.
                if (page > 1) page--;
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
        // Nulls the binding so late callbacks see it and leave the views alone.
        binding = null;
    }
}
