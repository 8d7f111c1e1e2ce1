/*
 * Hosts three child fragments behind a radio group and shows one at a time in frag_container.
 * initView creates all three fragments once on the child fragment manager, registers the listener,
 * then checks the first button, which makes onCheckedChanged place the video fragment; later
 * checks replace the container with the matching stored instance. Visibility hooks and the public
 * pause, play and release calls reach only the video fragment, and the search icon opens
 * SearchActivity.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.github.library.ZLog;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.other.SearchActivity;
import com.syvefen.jiangtaigong.base.BaselazyLoadFragment;
import com.syvefen.jiangtaigong.fragment.square.VideoFragment;

/**
 * 首页
 */
public class HomeFragment extends BaselazyLoadFragment implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radio_recommend)
    RadioButton radioRecommend;
    @BindView(R.id.radio_nearby)
    RadioButton radioNearby;
    @BindView(R.id.radio_attention)
    RadioButton radioAttention;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    /**
     * Child manager, so the tab fragments live inside this fragment rather than in the hosting
     * activity.
     */
    private FragmentManager fragmentManager;//frgment管理器
    /**
     * Reassigned on every tab change; a transaction can be committed only once, so each switch
     * begins a new one.
     */
    private FragmentTransaction beginTransaction;//frgment执行者,可以添加,替换等操作
    /**
     * Created once in initView and reused, so switching tabs never builds a new fragment instance.
     */
    private VideoFragment videoFragment;//推荐
    private NearByVideoFragment nearFragment;//附近
    private AttentionFragment attentionFragment;//关注

    /**
     * The arguments Bundle carries no entries.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        //监听radiogroup页面变化
        radioGroup.setOnCheckedChangeListener(this);

        fragmentManager = getChildFragmentManager();
        videoFragment = new VideoFragment();//推荐
        nearFragment = new NearByVideoFragment();//同城
        attentionFragment = new AttentionFragment();//关注

        // Order matters: the listener and all three fragments must exist before this check,
        // because checking the button fires onCheckedChanged with radio_recommend, which commits
        // the video fragment into the container.
        radioRecommend = view.findViewById(R.id.radio_recommend);
        radioRecommend.setChecked(true);

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchActivity.class));
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyVisible() {
        // videoFragment is null until initView runs, so a visibility change before that is
        // ignored.
        if (videoFragment == null) {
            return;
        }
        videoFragment.lazyVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void lazyInVisible() {
        if (videoFragment == null) {
            return;
        }
        videoFragment.lazyInVisible();
    }

    /**
     * Passes overlay unchanged to the video fragment; does nothing before initView.
     */
    public void pauseVideo(int overlay) {
        if (videoFragment != null)
            videoFragment.pauseVideo(overlay);
    }

    public void playVideo() {
        if (videoFragment != null) {
            ZLog.eee("playVideo");
            videoFragment.playVideo();
        }
    }

    /**
     * Unlike the other forwarders this dereferences videoFragment directly, so it must only be
     * called after initView.
     */
    public void releaseVideo() {
        videoFragment.releaseVideo(0);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case commits a replace of frag_container with the stored fragment for that button;
        // any other id changes nothing.
        switch (checkedId) {
            case R.id.radio_recommend:
                beginTransaction = fragmentManager.beginTransaction();
                beginTransaction.replace(R.id.frag_container, videoFragment);
                beginTransaction.commit();
                break;
            case R.id.radio_nearby:
                beginTransaction = fragmentManager.beginTransaction();
                beginTransaction.replace(R.id.frag_container, nearFragment);
                beginTransaction.commit();
                break;
            case R.id.radio_attention:
                beginTransaction = fragmentManager.beginTransaction();
                beginTransaction.replace(R.id.frag_container, attentionFragment);
                beginTransaction.commit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }
}
