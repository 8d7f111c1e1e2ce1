/*
 * Hosts three order-list tabs in a ViewPager with a TabLayout, each tab an OrderListFragment
 * created with index 0, 1 or 2 and labelled by the matching entry of stringsList. Loading for a
 * tab is started from here by calling onFirstData on its fragment when that page is selected. The
 * first tab is loaded by a delayed task instead, since ViewPager's page-selected callback does not
 * fire for the page shown initially.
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
import com.syvefen.jiangtaigong.fragment.mine.OrderListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderListActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTabPageBinding binding;

    /**
     * Index-matched with stringsList; every entry is an OrderListFragment, which the casts below
     * rely on.
     */
    private List<Fragment> fragmentsList;
    private List<String> stringsList;

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTabPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);

        binding.title.tvTitle.setText("订单");
        binding.title.ivBack.setOnClickListener(view -> finish());

        fragmentsList = new ArrayList<>();
        stringsList = new ArrayList<>();
        fragmentsList.add(OrderListFragment.newInstance(0));
        fragmentsList.add(OrderListFragment.newInstance(1));
        fragmentsList.add(OrderListFragment.newInstance(2));
        stringsList.add("小店订单");
        stringsList.add("学习卡订单");
        stringsList.add("会员订单");
        // A limit of 5 exceeds the three pages, so none of the fragments is torn down when swiping
        // between tabs.
        binding.vpContent.setOffscreenPageLimit(5);
        binding.vpContent.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager(), fragmentsList, stringsList));
        // First colour is for unselected tabs, second for the selected one.
        binding.tlTitle.setTabTextColors(ContextCompat.getColor(getContext(),R.color.mes_top_text_no), ContextCompat.getColor(getContext(),R.color.mes_top_text_yes));
        // Scrollable mode lets the tab row scroll horizontally instead of fixing every tab into
        // the bar's width.
        binding.tlTitle.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tlTitle.setupWithViewPager(binding.vpContent);
        binding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Each selection calls onFirstData again, including on return to a tab already shown.
            @Override
            public void onPageSelected(int position) {
                ((OrderListFragment) fragmentsList.get(position)).onFirstData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Runs 333 ms after onCreate; runOnUiThread moves the fragment call onto the main thread.
        AppContext.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((OrderListFragment) fragmentsList.get(0)).onFirstData();
                    }
                });
            }
        }, 333L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }
}
