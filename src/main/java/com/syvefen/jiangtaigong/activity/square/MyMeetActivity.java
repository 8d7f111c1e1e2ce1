/*
 * Shows a screen whose title bar reads "我要参展" and whose back arrow closes it; nothing else is
 * loaded or handled.
 */
package com.syvefen.jiangtaigong.activity.square;

import android.os.Bundle;
import android.view.View;

import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityMyMeetBinding;

public class MyMeetActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMyMeetBinding binding;

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyMeetBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        // The shared title bar is sized first, then given its text and a back handler that
        // finishes the activity.
        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("我要参展");
        binding.title.ivBack.setOnClickListener(v -> finish());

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
