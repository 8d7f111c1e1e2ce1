/*
 * Shows the screen titled 传承院, made of four tabbed list pages inside a ViewPager. onCreateView
 * inflates the layout through view binding, and onViewCreated depends on that binding: it sets up
 * the title bar, builds the page fragments with their tab labels, and ties the TabLayout to the
 * pager.
 */
package com.syvefen.jiangtaigong.fragment.extend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.SectionsPagerAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.databinding.FragmentExtendBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 传承院
 */
public class ExtendFragment extends BaseFragment {

    private FragmentExtendBinding binding;
    private List<Fragment> fragmentsList;
    private List<String> stringsList;

    /**
     * The arguments Bundle is empty; the fragment gets an arguments object and nothing else.
     */
    public static ExtendFragment newInstance() {
        ExtendFragment fragment = new ExtendFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentExtendBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("传承院");
        // INVISIBLE rather than GONE hides the back arrow but keeps its space, so the title layout
        // does not shift.
        binding.title.ivBack.setVisibility(View.INVISIBLE);

        // The two lists are paired by index: page i shows fragmentsList[i] under the tab label
        // stringsList[i]. Both must be filled in the same order and to the same count.
        fragmentsList = new ArrayList<>();
        stringsList = new ArrayList<>();
        fragmentsList.add(TrainListFragment.newInstance("0"));
        fragmentsList.add(ExtendListFragment.newInstance("1"));
        fragmentsList.add(TeacherListFragment.newInstance("2"));
        fragmentsList.add(com.syvefen.jiangtaigong.fragment.extend.TeamListFragment.newInstance("3"));

        stringsList.add("培训");
        stringsList.add("传艺");
        stringsList.add("工匠名人");
        stringsList.add("社团");

        // The limit of 5 is above the four pages, so every page stays alive once it is created,
        // and switching tabs does not rebuild a list page or reload its data.
        binding.vpContent.setOffscreenPageLimit(5);
        // Using the child fragment manager ties the pages' lifecycle to this fragment.
        binding.vpContent.setAdapter(new SectionsPagerAdapter(getChildFragmentManager()
                , fragmentsList
                , stringsList));

        // The first color is for unselected tabs and the second for the selected tab.
        binding.tlTitle.setTabTextColors(ContextCompat.getColor(getContext(), R.color.mes_top_text_no),
                ContextCompat.getColor(getContext(), R.color.mes_top_text_yes));
        // Scrollable mode lets the four labels keep their natural widths and scroll sideways when
        // they do not fit.
        binding.tlTitle.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager takes the tab titles from the adapter, so it has to come after
        // setAdapter.
        binding.tlTitle.setupWithViewPager(binding.vpContent);
        binding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference so the view hierarchy can be released along with the
        // fragment.
        binding = null;
    }
}
