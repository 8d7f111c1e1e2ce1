/*
 * Shows a gallery banner of meets, with a two-column grid below it holding the items of the meet
 * whose page is selected. onViewCreated sets up the title and the grid, then getMeetList fetches
 * the meets. initBanner fills the banner and loads the first meet's items, and every page change
 * reloads the grid through getComForMeet. selectBanner ties a banner position to an entry of
 * meetAllBean's list, and list is shared by the grid adapter and the item click handler.
 */
package com.syvefen.jiangtaigong.fragment.square;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.syvefen.jiangtaigong.activity.square.ComDetailsActivity;
import com.syvefen.jiangtaigong.activity.square.MyMeetActivity;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.square.ComListRVAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.databinding.FragmentMeetBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.ComAllBean;
import com.syvefen.jiangtaigong.retrofit.response.MeetAllBean;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 活动
 */
public class MeetFragment extends BaseFragment {

    private FragmentMeetBinding binding;
    private ComListRVAdapter adapter;
    //选择的banner 0开始
    private int selectBanner = 0;
    /**
     * Page number sent with the item request. A value of 1 replaces the grid contents and any
     * other value appends.
     */
    private int page = 1;
    /**
     * Backs the grid adapter. getComForMeet can point this field at the response list, so the
     * click handler always reads the current reference.
     */
    private List<ComAllBean.ListBean> list = new ArrayList<>();
    private MeetAllBean meetAllBean;

    public static MeetFragment newInstance(String param1) {
        MeetFragment fragment = new MeetFragment();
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
        // The layout comes from view binding here, and the binding is kept for later callbacks
        // until onDestroy clears it.
        binding = FragmentMeetBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("");//活动 不显示title了

        binding.title.ivBack.setVisibility(View.INVISIBLE);

        binding.title.tvRight.setText("我要参展");
        binding.title.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(MyMeetActivity.class);
            }
        });
        list.clear();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        binding.rvList.setLayoutManager(manager);
        adapter = new ComListRVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int v, int pos) {
                Intent intent = new Intent(getContext(), ComDetailsActivity.class);
                // The item is passed whole as a Parcelable extra under the key "data", so entries
                // that are not Parcelable make this cast throw.
                intent.putExtra("data", (Parcelable) list.get(pos));
                startActivity(intent);
            }
        });
        binding.rvList.setAdapter(adapter);
        getMeetList();
    }

    private void getMeetList() {
        // Requests the meets with the string arguments "1" and "1000" and fills the banner on
        // success. The progress dialog is dismissed on every outcome except when the activity is
        // already gone.
        apiService.getMeetList("1", "1000").enqueue(new Callback<BaseBean<MeetAllBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MeetAllBean>> call, Response<BaseBean<MeetAllBean>> response) {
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
            public void onFailure(Call<BaseBean<MeetAllBean>> call, Throwable t) {
                t.printStackTrace();

                dismissProgressDialog();
            }
        });
    }

    private void initBanner(MeetAllBean data) {
        meetAllBean = data;
        //只有一个的时候先凑到两个
        if (meetAllBean.getTotal() == 1) {
            // addAll on the list itself copies the single entry, leaving two identical pages whose
            // indexes both map to that one meet.
            meetAllBean.getList().addAll(meetAllBean.getList());
        }
        List<String> list = new ArrayList<>();
        // Cover URLs are collected in list order, so banner position i matches meet entry i.
        for (MeetAllBean.ListBean itemBean : data.getList()) {
            list.add(itemBean.getCover());
        }

        //设置适配器进行数据适配
        binding.banner.setAdapter(new ImageMeetAdapter(list));
        //是否自动滑动
        binding.banner.isAutoLoop(false);
        // The gallery effect lets neighbouring pages show at the sides of the current one.
        binding.banner
                .setBannerGalleryEffect(30, 15);
        //添加页面滑动监听
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // selectBanner is the index that getComForMeet reads from meetAllBean's list, so
                // it must stay within that list's size.
                selectBanner = position;
                getComForMeet();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Loads the grid for the meet at index 0. An empty list skips the request, which would
        // otherwise fail on get(0).
        if (!meetAllBean.getList().isEmpty()) {
            getComForMeet();
        }
    }

    private void getComForMeet() {
        // get throws if selectBanner is out of range, so this relies on banner positions matching
        // list indexes.
        MeetAllBean.ListBean listBean = meetAllBean.getList().get(selectBanner);

        // Requests page number page of the selected meet's items, 15 at a time, with the id and
        // the numbers sent as strings.
        apiService.getComForMeet(String.valueOf(listBean.getId()), String.valueOf(page), "15").enqueue(new Callback<BaseBean<ComAllBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ComAllBean>> call, Response<BaseBean<ComAllBean>> response) {
                if (!RetrofitUtils.isSuccessful(response)) {
                } else {
                    if (getActivity() == null) {
                        // activity不存在(已关闭)
                        return;
                    }
                    // On page 1 the field is pointed at the response list, which the click handler
                    // then reads. Later pages append to it.
                    if (page == 1) {
                        list = response.body().data.getList();
                    } else {
                        list.addAll(response.body().data.getList());
                    }
                    adapter.setData(list);
                }
                // Refresh and load-more are finished on every outcome while the view exists so
                // their indicators stop.
                dismissProgressDialog();
                if (binding != null) {
                    binding.srlList.finishRefresh();
                    binding.srlList.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<ComAllBean>> call, Throwable t) {
                dismissProgressDialog();
                if (binding != null) {
                    binding.srlList.finishRefresh();
                    binding.srlList.finishLoadMore();
                }
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so callbacks that arrive afterwards see null and leave the refresh layout alone.
        binding = null;
    }
}
