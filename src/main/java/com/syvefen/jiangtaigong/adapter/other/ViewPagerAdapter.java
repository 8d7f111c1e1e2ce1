package com.syvefen.jiangtaigong.adapter.other;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The legacy screens' name for the same titled fragment pager as SectionsPagerAdapter.
 */
public class ViewPagerAdapter extends SectionsPagerAdapter {

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
