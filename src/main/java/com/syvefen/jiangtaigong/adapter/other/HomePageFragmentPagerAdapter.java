/*
 * Serves the given fragments to a pager by index. The list is held by reference, so getCount
 * follows its current size.
 */
package com.syvefen.jiangtaigong.adapter.other;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 主界面底部标签对应的页面
 */
public class HomePageFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public HomePageFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes the list directly, so page order is list order.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
