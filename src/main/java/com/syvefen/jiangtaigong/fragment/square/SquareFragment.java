/*
 * Shows three child pages in a swipeable pager tied to a scrollable tab strip, and starts or
 * pauses playback on the first, video page as tabs change. Selecting a tab stores its position in
 * index and posts a "square_tab" event with it on the default EventBus. This fragment subscribes
 * to that bus itself, so its own post comes back to onMessageBean, which also reacts to
 * "bottom_tab" events. The subscription starts in onCreateView and ends in onDestroy.
 */
package com.syvefen.jiangtaigong.fragment.square;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.tabs.TabLayout;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.SectionsPagerAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.FragmentSquareBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SquareFragment extends BaseFragment {

    private FragmentSquareBinding binding;
    private List<Fragment> fragmentsList;
    private List<String> stringsList;
    private VideoFragment videoFragment;
    /**
     * Position of the selected tab, set by the tab listener; a "bottom_tab" event only starts
     * playback while this is 0, the video page.
     */
    public int index = 0;


    public static SquareFragment newInstance() {
        SquareFragment fragment = new SquareFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        // The view comes from the binding inflated in onCreateView, which does not call the
        // superclass, so it is not built from this id.
        return -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSquareBinding.inflate(inflater, container, false);
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleHeight(binding.vStatus);
        fragmentsList = new ArrayList<>();
        stringsList = new ArrayList<>();

        // Kept in a field so the event handler can play or pause it. List order sets tab
        // positions, so the video page is position 0 and the titles below must stay in the same
        // order.
        videoFragment = VideoFragment.newInstance();
        fragmentsList.add(videoFragment);
        fragmentsList.add(ShopFragment.newInstance("1"));
        fragmentsList.add(MeetFragment.newInstance("2"));

        stringsList.add("视频");
        stringsList.add("守本真店");
        stringsList.add("展会");


        binding.vpContent.setAdapter(new SectionsPagerAdapter(getChildFragmentManager(), fragmentsList, stringsList));
        binding.tlTitle.setTabTextColors(ContextCompat.getColor(getContext(), R.color.white_tab_video), ContextCompat.getColor(getContext(), R.color.white));
        binding.tlTitle.setSelectedTabIndicatorColor(ColorUtils.getColor(R.color.white));
        binding.tlTitle.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tlTitle.setupWithViewPager(binding.vpContent);
        // With three pages, a limit of 5 keeps every page alive, so the video page is not torn
        // down while another tab is shown.
        binding.vpContent.setOffscreenPageLimit(5); //  <----设置预加载的条数

        // setupWithViewPager has already selected tab 0 before this listener is added, so that
        // tab's label is bolded separately once the listener is set.
        binding.tlTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // The label is taken as the tab view's second child, cast to TextView; selecting bolds
            // it and unselecting restores the default typeface.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.view.getChildAt(1)).setTypeface(Typeface.DEFAULT_BOLD);
                index = tab.getPosition();

                EventBus.getDefault().post(new MessageBean("square_tab", index));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.view.getChildAt(1)).setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        ((TextView) binding.tlTitle.getTabAt(0).view.getChildAt(1)).setTypeface(Typeface.DEFAULT_BOLD);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBean(MessageBean bean) {
        // bean.tag is dereferenced, so a null tag throws before either branch. A "bottom_tab"
        // event plays only when its id is 1 and the video tab is showing; id 1 with index 2, or id
        // 3 with index 0, pauses. videoFragment is only set in onViewCreated, after registration,
        // and the catch logs and drops any exception from these calls.
        if (bean.tag.equals("bottom_tab")) {
            try {
                if (bean.id == 1 && index == 0) {
                    videoFragment.playVideo();
                } else {
                    videoFragment.pauseVideo(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (bean.tag.equals("square_tab")) {
            // A "square_tab" id is a tab position: 0 plays, any other position pauses, with 0
            // passed to pauseVideo.
            try {
                if (bean.id == 0) {
                    videoFragment.playVideo();
                } else {
                    videoFragment.pauseVideo(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        EventBus.getDefault().unregister(this);
    }

}
