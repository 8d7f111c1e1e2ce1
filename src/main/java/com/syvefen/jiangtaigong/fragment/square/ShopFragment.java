/*
 * Builds a shop screen from four requests: a banner of images with a custom dot indicator, a
 * scrollable tab row of goods classes, a short list of goods for the selected class, and a
 * two-column staggered grid of goods. The grid is paged by pull-to-refresh and load-more.
 * onViewCreated sets up both lists and registers the tab listener before any tab exists. It then
 * wires the refresh handlers and starts the banner request, the class request and an automatic
 * refresh. Tab selection drives getGoodsList through selectId, while page drives getGoodsNormal
 * for the grid.
 */
package com.syvefen.jiangtaigong.fragment.square;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.github.library.ZLog;
import com.google.android.material.tabs.TabLayout;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.square.GoodsDetailsActivity;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.square.GoodsListBRVAdapter;
import com.syvefen.jiangtaigong.adapter.square.GoodsListRVAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.databinding.FragmentShopBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BannerBean;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.GoodsBean;
import com.syvefen.jiangtaigong.retrofit.response.ListBean;
import com.youth.banner.config.IndicatorConfig;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商城
 */
public class ShopFragment extends BaseFragment {

    private FragmentShopBinding binding;
    private GoodsListRVAdapter adapter;
    /**
     * Backs the class list in rvList. getGoodsList replaces this reference, and the click handler
     * reads the current one.
     */
    private List<GoodsBean> list = new ArrayList<>();

    private GoodsListBRVAdapter adapterb;
    /**
     * Backs the paged grid in rvList2. Page 1 replaces it with the response list, and later pages
     * append to it.
     */
    private List<GoodsBean> list2 = new ArrayList<>();
    /**
     * Grid page to request. It is reset to 1 on refresh, increased on load-more and stepped back
     * after a failed load.
     */
    private int page = 1;

    private int selectTab = 0;
    /**
     * Class id of the selected tab, which is sent with getGoodsList. selectTab keeps the tab's
     * position.
     */
    private int selectId = 0;
    //标题
    private List<ListBean> tabList = new ArrayList<>();
    private List<BannerBean> data = new ArrayList<>();

    public static ShopFragment newInstance(String param1) {
        ShopFragment fragment = new ShopFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentShopBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("");//商城  不显示title了

        binding.title.ivBack.setVisibility(View.INVISIBLE);

        // Both lists get a fixed size and have nested scrolling turned off, so they take no part
        // in nested-scroll dispatch with a scrolling parent.
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setNestedScrollingEnabled(false);
        binding.rvList2.setHasFixedSize(true);
        binding.rvList2.setNestedScrollingEnabled(false);

        list.clear();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(manager);
        adapter = new GoodsListRVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int v, int pos) {
                // Opens the details screen with the id of the tapped entry in the current list.
                openActivity(GoodsDetailsActivity.class, list.get(pos).getId());
            }

        });
        binding.rvList.setAdapter(adapter);

        // The tab listener must be in place before getGoodsClass adds tabs. Adding the first tab
        // selects it, and that selection loads its goods.
        initTab();
        initData2();

        // A refresh resets the grid to page 1 and reloads the banner and the grid, but not the
        // tabs or the class list.
        binding.srlList.setOnRefreshListener(refreshLayout -> {
            page = 1;
            //刷新商品轮播
            getBannerList();
            //刷新热销榜
            getGoodsNormal();
        });
        // Load-more increments page before the request, and getGoodsNormal steps it back if the
        // request fails.
        binding.srlList.setOnLoadMoreListener(refreshLayout -> {
            //加载下一页
            page++;
            getGoodsNormal();
        });
        getBannerList();

        //tab
        getGoodsClass();

        // autoRefresh starts a refresh that runs the handler above, so the grid's first page is
        // loaded through it.
        binding.srlList.autoRefresh();
    }

    /**
     * 得到tab
     */
    private void getGoodsClass() {
        apiService.getGoodsClassList().enqueue(new Callback<BaseBean<List<ListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<ListBean>>> call, Response<BaseBean<List<ListBean>>> response) {
                if (!RetrofitUtils.isSuccessful(response)) {
                } else {
                    if (getActivity() == null) {
                        // activity不存在(已关闭)
                        return;
                    }
                    // Replaces the tab data before setTab rebuilds the tabs, so tab positions
                    // index this list in onTabSelected.
                    tabList = response.body().data;
                    setTab();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<ListBean>>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void getGoodsNormal() {
        // Requests one grid page, with page sent as a string. The refresh and load-more indicators
        // are finished on every outcome while the view exists.
        apiService.getGoodsNormalList(String.valueOf(page)).enqueue(new Callback<BaseBean<List<GoodsBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<GoodsBean>>> call, Response<BaseBean<List<GoodsBean>>> response) {
                if (!RetrofitUtils.isSuccessful(response)) {
                } else {
                    if (getActivity() == null) {
                        // activity不存在(已关闭)
                        return;
                    }
                    // Page 1 replaces the field with the response list. Later pages append, e.g.
                    // page 2 adds its items after those of page 1.
                    if (page == 1) {
                        list2 = response.body().data;
                    } else {
                        list2.addAll(response.body().data);
                    }
                    adapterb.setData(list2);
                }
                dismissProgressDialog();
                if (binding == null) {
                    return;
                }

                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BaseBean<List<GoodsBean>>> call, Throwable t) {
                // Example: a failed load of page 3 steps page back to 2, so the next load-more
                // asks for 3 again. Page 1 is left as it is.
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

    private void getBannerList() {
        apiService.getShopBannerList().enqueue(new Callback<BaseBean<List<BannerBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<BannerBean>>> call, Response<BaseBean<List<BannerBean>>> response) {
                if (!RetrofitUtils.isSuccessful(response)) {
                } else {
                    if (getActivity() == null) {
                        // activity不存在(已关闭)
                        return;
                    }
                    initBanner(response.body().data);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<List<BannerBean>>> call, Throwable t) {
                t.printStackTrace();

                dismissProgressDialog();
            }
        });
    }

    private void initData2() {
        //商品数据
        list2.clear();
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, 1);//第一个参数列 第二个 HORIZONTAL是0 VERTICAL是1
        binding.rvList2.setLayoutManager(manager);
        adapterb = new GoodsListBRVAdapter(getContext(), list2);
        adapterb.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int v, int pos) {
                openActivity(GoodsDetailsActivity.class, list2.get(pos).getId());
            }
        });
        binding.rvList2.setAdapter(adapterb);

    }


    /**
     * 设置tab
     */
    private void setTab() {
        // Old tabs are removed first so that a repeated class response does not add duplicate
        // tabs.
        binding.tlTitle.removeAllTabs();

        for (ListBean listBean : tabList) {
            ZLog.eee("listBean.getValue=" + listBean.getName());
            binding.tlTitle.addTab(binding.tlTitle.newTab().setText(listBean.getName()));
        }

        // Unselected text uses a colour parsed from a hex string, and selected text uses the theme
        // colour.
        binding.tlTitle.setTabTextColors(ColorUtils.string2Int("#646464"), ContextCompat.getColor(getContext(), R.color.theme));
        binding.tlTitle.setSelectedTabIndicatorColor(ColorUtils.getColor(R.color.theme));
        binding.tlTitle.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    private void initTab() {
        binding.tlTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast takes the tab view's second child as its text. Selected text is made
                // bold, and unselected text returns to the default typeface.
                TextView tabTextView = (TextView) tab.view.getChildAt(1);
                //选中加粗
                tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
                selectTab = tab.getPosition();
                // Looks up the class at the tab's position in tabList, which setTab used to build
                // the tabs in the same order.
                selectId = tabList.get(tab.getPosition()).getId();
                getGoodsList();
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTextView = (TextView) tab.view.getChildAt(1);
                tabTextView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //获取商品
    private void getGoodsList() {
        // Asks for the selected class's goods with the string arguments "1" and "3". An
        // unsuccessful response empties the list, while a successful one replaces it.
        apiService.getGoodsNormalList(String.valueOf(selectId), "1", "3").enqueue(new Callback<BaseBean<List<GoodsBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<GoodsBean>>> call, Response<BaseBean<List<GoodsBean>>> response) {
                if (!RetrofitUtils.isSuccessful(response)) {
                    list = new ArrayList<>();
                    adapter.setData(list);
                } else {
                    if (getActivity() == null) {
                        // activity不存在(已关闭)
                        return;
                    }
                    list = response.body().data;
                    adapter.setData(list);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<List<GoodsBean>>> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }


    private void initBanner(List<BannerBean> list) {
        // data holds the received banners, repeated to three copies when exactly one arrives.
        // list1 collects one image URL for each banner in the list passed in.
        data.clear();
        data.addAll(list);
        List<String> list1 = new ArrayList<>();
        //只有一个的时候重复添加
        if (data.size() == 1) {
            data.addAll(list);
            data.addAll(list);
        }
        for (BannerBean item : list) {
            list1.add(item.getImage_url());
        }

        //设置适配器进行数据适配
        Circle2Indicator indicator = new Circle2Indicator(getContext());
        indicator.getIndicatorConfig().setMargins(new IndicatorConfig.Margins(0, 0, 0, SizeUtils.dp2px(25)));
        binding.banner.setIndicator(indicator);
        binding.banner.setIndicatorSelectedColorRes(R.color.write_color);

        binding.banner.setAdapter(new ImageShopAdapter(list1, getContext()));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled so that late callbacks, which check binding, skip the refresh layout.
        binding = null;
    }
}
