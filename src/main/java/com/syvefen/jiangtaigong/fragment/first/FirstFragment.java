/*
 * Hosts two pages in a ViewPager under a scrollable tab strip, FirstHaveFragment first and
 * FirstFindFragment second. The tab text is styled by casting the second child of each tab view to
 * a TextView, making the selected one larger and bold. Each page loads lazily: selecting a page
 * calls its onFirstData, which refreshes only when that page has no data. Page 0 is started once
 * by a task scheduled 333 ms after view creation, because ViewPager reports no selection for the
 * initial page. The search icon opens SearchArtisanActivity with the search_key tag, which
 * FirstFindFragment listens for.
 */
package com.syvefen.jiangtaigong.fragment.first;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.tabs.TabLayout;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.first.SearchArtisanActivity;
import com.syvefen.jiangtaigong.adapter.other.SectionsPagerAdapter;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.databinding.FragmentFirstBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FirstFragment extends BaseFragment {

    private FragmentFirstBinding binding;

    private List<Fragment> fragmentsList;//fragment集合
    private List<String> stringsList;//string集合

    public static FirstFragment newInstance() {
        FirstFragment fragment = new FirstFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View mRootView, Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFirstBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitleHeight(binding.vStatus);

        fragmentsList = new ArrayList<>();
        stringsList = new ArrayList<>();

        // This order must match the casts in onPageSelected and the labels added to stringsList
        // below.
        fragmentsList.add(FirstHaveFragment.newInstance());
        fragmentsList.add(FirstFindFragment.newInstance());

        stringsList.add("有匠");
        stringsList.add("寻匠");

        binding.vpContent.setAdapter(new SectionsPagerAdapter(getChildFragmentManager(), fragmentsList, stringsList));
        // Unselected tabs use white_tab and the selected tab uses white.
        binding.tlTitle.setTabTextColors(ContextCompat.getColor(getContext(), R.color.white_tab), ContextCompat.getColor(getContext(), R.color.white));
        binding.tlTitle.setSelectedTabIndicatorColor(ColorUtils.getColor(R.color.white));
        binding.tlTitle.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Builds the tabs from the adapter titles; getTabAt(0) below needs this to have run first.
        binding.tlTitle.setupWithViewPager(binding.vpContent);

        //自定义Tablayout
        binding.tlTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Uses the tab view's child at index 1 as its TextView; the selected tab gets 20
                // and bold.
                TextView tagTv = (TextView) ((ViewGroup) tab.view).getChildAt(1);
                tagTv.setTextSize(20);
                tagTv.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tagTv = (TextView) ((ViewGroup) tab.view).getChildAt(1);
                tagTv.setTextSize(16);
                tagTv.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Tab 0 is already selected when the listener is added, so no callback styles it; this
        // does it by hand.
        TextView tagTv = (TextView) ((ViewGroup) binding.tlTitle.getTabAt(0).view).getChildAt(1);
        tagTv.setTextSize(20);
        tagTv.setTypeface(Typeface.DEFAULT_BOLD);

        binding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        // The cast holds only because FirstHaveFragment was added at index 0.
                        FirstHaveFragment fragment1 = (FirstHaveFragment) fragmentsList.get(position);
                        fragment1.onFirstData();
                        break;
                    case 1:
                        FirstFindFragment fragment2 = (FirstFindFragment) fragmentsList.get(position);
                        fragment2.onFirstData();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The task checks that the fragment is still attached, then moves to the UI thread through
        // runOnUiThread before calling the child fragment.
        AppContext.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FirstHaveFragment fragment1 = (FirstHaveFragment) fragmentsList.get(0);
                        fragment1.onFirstData();
                    }
                });
            }
        }, 333, TimeUnit.MILLISECONDS);


        binding.ivSearch.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The search screen is given the tag that FirstFindFragment's event handler
                // matches.
                openActivity(SearchArtisanActivity.class, "search_key");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view binding when the fragment is destroyed.
        binding = null;
    }
}
