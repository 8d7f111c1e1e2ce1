/*
 * Serves a fixed list of fragments to a ViewPager, one per page, with each page's title taken from
 * the same index of titles.
 */
package com.syvefen.jiangtaigong.adapter.other;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页：每页一个 Fragment，标题来自 titles（懒加载 Fragment 依赖 setUserVisibleHint，所以用旧的行为模式）
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    /**
     * Both lists are kept by reference, not copied, and must line up by index: titles needs at
     * least as many entries as fragments, or getPageTitle throws for the extra pages.
     */
    public SectionsPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
