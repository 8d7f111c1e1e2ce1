/*
 * Shows the intro screen for an exam passed in the intent as a ProblemAllBean, with its title and
 * a "45 minutes, N problems" tip. The start button records the start time and opens
 * TestIngActivity with the problem list; an empty or missing list closes the screen at once.
 */
package com.syvefen.jiangtaigong.activity.extend;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityTestStartBinding;
import com.syvefen.jiangtaigong.retrofit.response.ProblemAllBean;
import com.syvefen.jiangtaigong.retrofit.response.ProblemBean;

import java.util.ArrayList;

public class TestStartActivity extends BaseActivity implements View.OnClickListener
{
    private ProblemAllBean bean;
    private ArrayList<ProblemBean> list=new ArrayList<>();

    private ActivityTestStartBinding binding;

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =ActivityTestStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("考试名称");
        binding.title.ivBack.setOnClickListener(v -> finish());


        // The bean is read without a null check, and its getters run below.
        bean = getIntent().getParcelableExtra("data");


        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener reads list when pressed, so it sends the list assigned from the
                // bean below.
                Bundle bundle=new Bundle();
                bundle.putParcelableArrayList("list", list);
                // The countdown in TestIngErrorActivity measures its 45 minutes from this key.
                SPUtils.getInstance().put("test_start_time",System.currentTimeMillis());
                openActivity(TestIngActivity.class,bundle);
                finish();
            }
        });


        binding.tvName.setText(bean.getTitle());
        binding.title.tvTitle.setText(bean.getTitle());
        list=bean.getList();
        // The count shown comes from the bean's getCount, not from the list size.
        binding.tvTips.setText("45分钟，"+bean.getCount()+"题");

        // finish only schedules closing; the rest of onCreate still runs.
        if(list==null || list.size()==0)
        {
            ToastUtils.showLong("题库为空，请重新选择");
            finish();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
