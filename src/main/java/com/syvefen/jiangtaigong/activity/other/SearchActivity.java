/*
 * Search screen that shows three result tabs over one shared ViewPager. Submitting a keyword, by
 * the search button or the keyboard's search action, hides the cover layout and rebuilds the pager
 * with new video, user and job fragments, each given the trimmed keyword. The field current
 * carries the selected page index from before a rebuild into the new adapter, so the user stays on
 * the same tab. Emptying the search box shows the cover again and returns the pager to page 0, and
 * the back area finishes the activity.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.ViewPagerAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.fragment.other.SearchJobFragment;
import com.syvefen.jiangtaigong.fragment.other.SearchUserFragment;
import com.syvefen.jiangtaigong.fragment.other.SearchVideoFragment;

import java.util.ArrayList;
import java.util.List;

/***
 * 搜索页
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.slid_bud_video)
    SlidingTabLayout slidBudVideo;
    @BindView(R.id.slid_bud_user)
    SlidingTabLayout slidBudUser;
    @BindView(R.id.slid_bud_job)
    SlidingTabLayout slidBudJob;
    @BindView(R.id.ll_search_conver)
    LinearLayout llSearchConver;
    @BindView(R.id.search_ETxt)
    EditText searchETxt;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    //当前ViewPager位置
    private int current = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes rlTop's parent is a LinearLayout; with any other parent it throws
        // ClassCastException. rlTop is read right after super.onCreate, so it must already be
        // bound by then.
        if (Build.VERSION.SDK_INT > 19) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rlTop.getLayoutParams(); //取控件rlTop当前的布局参数
            linearParams.topMargin = 50;// 上边距设成50象素
            rlTop.setLayoutParams(linearParams); //使设置好的布局参数应用到控件rlTop
        }

        // Only listeners are set up here; the pager gets no adapter until the first search submits
        // a keyword.
        initView();

        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initView() {
        //搜索框输入监听
        searchETxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs when the box becomes empty: it shows the cover layout again and moves the
                // pager to page 0, leaving the existing fragments in place.
                if (s.length() <= 0) {
                    llSearchConver.setVisibility(View.VISIBLE);
                    searchETxt.getText().clear();
                    viewPager.setCurrentItem(0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //搜索点击搜索
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchStr = searchETxt.getText().toString().trim();
                // The current tab is saved before the pager is rebuilt so the new adapter reopens
                // on it. For example, searching again from the user tab (index 1) keeps index 1.
                current = viewPager.getCurrentItem();
                // The keyword is trimmed first, so a blank entry such as three spaces counts as
                // empty and only shows the empty-keyword toast.
                if (!TextUtils.isEmpty(searchStr)) {
                    llSearchConver.setVisibility(View.GONE);
                    initFragment(searchStr);
                } else {
                    Toast.makeText(getBaseContext(), "搜索关键字不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //监听搜索（手机）
        searchETxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed by returning true, and
                // it repeats the search button's steps. Other actions return false so the default
                // handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) searchETxt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    String searchStr = searchETxt.getText().toString().trim();
                    current = viewPager.getCurrentItem();
                    if (!TextUtils.isEmpty(searchStr)) {
                        llSearchConver.setVisibility(View.GONE);
                        initFragment(searchStr);
                    } else {
                        Toast.makeText(getBaseContext(), "搜索关键字不能为空", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });
    }


    //初始化Fragment
    private void initFragment(String searchStr) {
        //标题
        String[] mTitles = {"视频", "用户", "职业"};

        // Each submit builds three new fragments and a new adapter. Titles and fragments are added
        // in the same order, so title i labels page i.
        List<String> mTitlesList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        mTitlesList.add(mTitles[0]);
        mTitlesList.add(mTitles[1]);
        mTitlesList.add(mTitles[2]);
        fragmentList.add(SearchVideoFragment.newInstance(searchStr));
        fragmentList.add(SearchUserFragment.newInstance(searchStr));
        fragmentList.add(SearchJobFragment.newInstance(searchStr));

        ViewPagerAdapter viewAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, mTitlesList);
        viewPager.setAdapter(viewAdapter);
        // A limit of 3 covers both pages besides the visible one, so none of the three result
        // fragments is destroyed while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(current);
        // All three tab strips attach to the same pager, so selecting a tab in any of them moves
        // the one shared page.
        slidBudVideo.setViewPager(viewPager);
        slidBudUser.setViewPager(viewPager);
        slidBudJob.setViewPager(viewPager);
    }


    //点击屏幕任意位置隐藏软键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no view consumed, so a press on empty
        // area hides the keyboard and a press on a control does not.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//得到InputMethodManager的实例
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 如果软键盘已显示，则隐藏
            if (getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
