/*
 * Shows one craftsman's profile. onCreate inflates the view binding, sets up the title bar and an
 * empty image list, reads the "id" intent extra and calls getData. getData requests the detail
 * record asynchronously and fills the views inside the callback. The adapter must exist before
 * getData runs, because the callback hands it the new list. A progress dialog is shown before the
 * request and dismissed at the end of onResponse and in onFailure.
 */
package com.syvefen.jiangtaigong.activity.extend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.extend.ImageShowRVAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityTeacherDetailsBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.TeacherBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 匠师详情
 */
public class TeacherDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTeacherDetailsBinding binding;

    private TeacherBean bean;
    /**
     * Record id from the "id" intent extra, 0 when the extra is absent, sent as a string to
     * getTeacherDetail.
     */
    private int id;

    /**
     * Starts empty and is replaced by the response's zuo_pin list in getData.
     */
    private List<String> list = new ArrayList<>();
    private ImageShowRVAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //绑定布局
        binding = ActivityTeacherDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("工匠详情");
        binding.title.ivBack.setOnClickListener(view -> finish());


        list.clear();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(layoutManager);

        // The adapter is built over the empty list so the RecyclerView can bind before data
        // arrives; item clicks do nothing.
        adapter = new ImageShowRVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int position, int type) {
            }
        });
        binding.rvList.setAdapter(adapter);
        binding.rvList.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass its scroll events to a
        // nested-scrolling parent.
        binding.rvList.setNestedScrollingEnabled(false);


        id = getIntent().getIntExtra("id", 0);
        getData();
    }

    private void getData() {
        showProgressDialog();
        apiService.getTeacherDetail(String.valueOf(id)).enqueue(new Callback<BaseBean<TeacherBean>>() {
            @Override
            public void onResponse(Call<BaseBean<TeacherBean>> call, Response<BaseBean<TeacherBean>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    // Returns before any view is touched when the activity is gone; this path also
                    // skips the dialog dismissal below.
                    if (getActivity() == null) {
                        return;
                    }

                    bean = response.body().data;

                    binding.tvName.setText(bean.getTruename());

                    // Loads the avatar with 5 dp corners, converted to pixels for the screen
                    // density; an empty URL clears the image so no old picture remains.
                    RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(5)));
                    if (!TextUtils.isEmpty(bean.getAvatar())) {
                        Glide.with(getActivity())
                                .load(bean.getAvatar())
                                .apply(requestOptions)
                                .into(binding.ivPhoto);
                    } else {
                        binding.ivPhoto.setImageDrawable(null);
                    }

                    // Only is_renzheng equal to 1 shows the certified label; any other value shows
                    // the uncertified one.
                    if (bean.getIs_renzheng() == 1) {
                        binding.tvAuthState.setText("认证匠师");
                    } else {
                        binding.tvAuthState.setText("未认证");
                    }

                    binding.tvZihao.setText(bean.getProfile());

                    // Each space becomes a line break, so "A B" shows on two lines.
                    String zhiwu = bean.getZhi_wu().replace(" ", "\n");

                    binding.tvShzw.setText(zhiwu);
                    binding.tvCyjl.setText(bean.getJing_li());
                    binding.tvCygw.setText(bean.getGan_wu());

                    // The field now points at the response list, and the adapter receives it
                    // through setData.
                    list = bean.getZuo_pin();
                    adapter.setData(list);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<TeacherBean>> call, Throwable t) {
                t.printStackTrace();
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }


    @Override
    protected int getLayoutId() {
        // The layout comes from the view binding set in onCreate, not from this id.
        return -1;
    }


    @Override
    protected void onRestart() {
        super.onRestart();

    }
}
