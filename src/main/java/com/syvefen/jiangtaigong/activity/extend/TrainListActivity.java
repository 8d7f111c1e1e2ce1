/*
 * Hosts a four-tab pager of training content. onCreate reads a TrainClassBean from the intent
 * extra "data" and passes it to the first fragment, while the other three are the same fragment
 * type built with the numbers 2, 4 and 3. A parallel list supplies the tab titles by index. The
 * tab strip bolds the selected tab's text, and switching to any of the last three pages asks that
 * fragment to load its data.
 */
package com.syvefen.jiangtaigong.activity.extend;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.SectionsPagerAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityTabPageWBinding;
import com.syvefen.jiangtaigong.fragment.extend.TrainListAFragment;
import com.syvefen.jiangtaigong.fragment.extend.TrainListBFragment;
import com.syvefen.jiangtaigong.retrofit.response.TrainClassBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训
 */
public class TrainListActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTabPageWBinding binding;

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTabPageWBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("培训");
        binding.title.ivBack.setOnClickListener(v -> finish());

        bean = getIntent().getParcelableExtra("data");

        fragmentsList = new ArrayList<>();
        stringsList = new ArrayList<>();

        // Fragment order here must match stringsList and the position checks in onPageSelected,
        // which cast positions 1 to 3 to TrainListBFragment.
        TrainListAFragment fragment1 = TrainListAFragment.newInstance(bean);//题库
        fragmentsList.add(fragment1);
        TrainListBFragment fragment2 = TrainListBFragment.newInstance(2);//精讲
        fragmentsList.add(fragment2);
        TrainListBFragment fragment3 = TrainListBFragment.newInstance(4);//书籍
        fragmentsList.add(fragment3);
        TrainListBFragment fragment4 = TrainListBFragment.newInstance(3);//资料
        fragmentsList.add(fragment4);

        stringsList.add("题库");
        stringsList.add("精讲");
        stringsList.add("书籍");
        stringsList.add("资料");

        // A limit of five pages on each side is more than the four pages here, so no fragment is
        // torn down as the user swipes between tabs.
        binding.vpContent.setOffscreenPageLimit(5);
        binding.vpContent.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager(), fragmentsList, stringsList));
        binding.tlTitle.setTabTextColors(ContextCompat.getColor(getContext(), R.color.mes_top_text_no), ContextCompat.getColor(getContext(), R.color.mes_top_text_yes));//设置tab选中和未选中的文字颜色
        binding.tlTitle.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tlTitle.setupWithViewPager(binding.vpContent);

        binding.tlTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's text view is taken as child index 1 of the tab view, so this depends
                // on TabLayout's child order for a default tab.
                TextView tabTextView = ((TextView) ((ViewGroup) tab.view).getChildAt(1));
                tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTextView = ((TextView) ((ViewGroup) tab.view).getChildAt(1));
                tabTextView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //默认 设置第一个tab的字体为粗体
        TextView tabTextView = ((TextView) ((ViewGroup) binding.tlTitle.getTabAt(0).view).getChildAt(1));
        // setupWithViewPager has already selected tab 0 before the listener was added, so the
        // listener never fires for it and the first tab's bold text is set by hand here.
        tabTextView.setTypeface(Typeface.DEFAULT_BOLD);

        binding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Fragment fragment = fragmentsList.get(position);
                // Position 0 holds TrainListAFragment, so only the other three are cast; each gets
                // onFirstData whenever its page is selected, which can happen more than once for
                // the same fragment.
                if (position == 1 || position == 2 || position == 3) {
                    TrainListBFragment fragmentn = (TrainListBFragment) fragment;
                    fragmentn.onFirstData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private List<String> stringsList;
    private List<Fragment> fragmentsList;
    private TrainClassBean bean;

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
