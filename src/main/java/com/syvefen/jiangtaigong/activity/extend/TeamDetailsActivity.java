/*
 * Shows one club's profile. onCreate inflates the binding, sets the title bar, reads the "id"
 * intent extra and calls getData. getData requests the detail record asynchronously and fills the
 * name, logo, certification label and description in the response callback. A progress dialog
 * shown before the request is dismissed at the end of onResponse and in onFailure.
 */
package com.syvefen.jiangtaigong.activity.extend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityTeamDetailsBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.TeamBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 社团详情
 */
public class TeamDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTeamDetailsBinding binding;

    private TeamBean bean;
    /**
     * Club id from the "id" extra, 0 if absent, sent as a string to getTeamDetail.
     */
    private int id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //绑定布局
        binding = ActivityTeamDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("社团详情");
        binding.title.ivBack.setOnClickListener(view -> finish());



        id = getIntent().getIntExtra("id", 0);
        getData();
    }

    private void getData() {
        showProgressDialog();
        apiService.getTeamDetail(String.valueOf(id)).enqueue(new Callback<BaseBean<TeamBean>>() {
            @Override
            public void onResponse(Call<BaseBean<TeamBean>> call, Response<BaseBean<TeamBean>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    // Skips the view updates, and the dialog dismissal below, when the activity is
                    // no longer available.
                    if (getActivity() == null) {
                        return;
                    }

                    bean = response.body().data;

                    binding.tvName.setText(bean.getUnion_name());

                    // The logo loads without any transformation; an empty URL clears the image
                    // instead.
                    if (!TextUtils.isEmpty(bean.getLogo())) {
                        Glide.with(getActivity())
                                .load(bean.getLogo())
                                .into(binding.ivPhoto);
                    } else {
                        binding.ivPhoto.setImageDrawable(null);
                    }

                    // Only is_renzheng equal to 1 counts as certified.
                    if (bean.getIs_renzheng() == 1) {
                        binding.tvAuthState.setText("认证社团");
                    } else {
                        binding.tvAuthState.setText("未认证");
                    }

                    binding.tvDes.setText(bean.getProfile());
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<TeamBean>> call, Throwable t) {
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
        // The layout comes from the binding in onCreate, not from this id.
        return -1;
    }


    @Override
    protected void onRestart() {
        super.onRestart();

    }
}
