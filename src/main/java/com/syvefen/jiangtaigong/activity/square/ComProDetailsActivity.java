/*
 * Shows a single company product passed as a parcelable under "data": its cover image, name,
 * company name, creation time and description. Nothing is fetched; every value comes from that
 * extra.
 */
package com.syvefen.jiangtaigong.activity.square;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityComProDetailsBinding;
import com.syvefen.jiangtaigong.retrofit.response.MeetProBean;

/**
 * 描述：公司产品详情
 */
public class ComProDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityComProDetailsBinding binding;
    private MeetProBean bean;


    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityComProDetailsBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("产品详情");
        binding.title.ivBack.setOnClickListener(v -> finish());

        // The product is read before any field is shown; the views below all read from it.
        bean = getIntent().getParcelableExtra("data");

        // With no cover URL the image is cleared, so the view shows no picture rather than a
        // loaded one.
        if (!TextUtils.isEmpty(bean.getCover())) {
            Glide.with(this)
                    .load(bean.getCover())
                    .into(binding.ivPhoto);
        } else {
            binding.ivPhoto.setImageDrawable(null);
        }

        binding.tvName.setText(bean.getName());
        binding.tvComName.setText(bean.getCompany_name());
        binding.tvTime.setText(bean.getCreated_at());
        binding.tvName2.setText(bean.getDesc());
        // These three rows show only their labels; no product value is appended.
        binding.tvNum.setText("编号：");
        binding.tvSize.setText("规格：");
        binding.tvWeight.setText("重量：");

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
