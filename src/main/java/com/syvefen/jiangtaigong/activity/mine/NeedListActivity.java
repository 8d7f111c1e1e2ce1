/*
 * Hosts two NeedListFragment pages in a ViewPager with a scrollable TabLayout: index 0 is titled
 * as favorited needs and index 1 as published needs. Loading is driven from here. Each page's
 * onFirstData is called when the page is selected, and the first page is started separately once
 * 333 ms after onCreate, because ViewPager does not report its initial page through
 * onPageSelected.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.SectionsPagerAdapter;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityTabPageBinding;
import com.syvefen.jiangtaigong.fragment.mine.NeedListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NeedListActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTabPageBinding binding;

    private List<Fragment> fragmentsList;
    private List<String> stringsList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTabPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("需求列表");
        binding.title.ivBack.setOnClickListener(v -> finish());


        fragmentsList=new ArrayList<>();
        stringsList=new ArrayList<>();
        fragmentsList.add(NeedListFragment.newInstance(0));
        fragmentsList.add(NeedListFragment.newInstance(1));
        stringsList.add("收藏的需求");
        stringsList.add("发布的需求");
        // A limit of 5 is more than the two pages, so neither fragment is destroyed when it is off
        // screen.
        binding.vpContent.setOffscreenPageLimit(5);
        binding.vpContent.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager(),fragmentsList,stringsList));
        // The first color is for unselected tabs and the second for the selected tab. Tab titles
        // come from stringsList in the same order as fragmentsList.
        binding.tlTitle.setTabTextColors(ContextCompat.getColor(getContext(), R.color.mes_top_text_no), ContextCompat.getColor(getContext(), R.color.mes_top_text_yes));
        binding.tlTitle.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tlTitle.setupWithViewPager(binding.vpContent);
        binding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Fires on both swipes and tab taps and asks the selected page to load. position
            // indexes fragmentsList directly, so the page order and the list order must match.
            @Override
            public void onPageSelected(int position) {
                ((NeedListFragment)fragmentsList.get(position)).onFirstData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The delayed task moves back to the UI thread before it calls into the first fragment.
        AppContext.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((NeedListFragment)fragmentsList.get(0)).onFirstData();
                    }
                });

            }
        },333L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
