/*
 * Loads course categories with a signed request and builds one tab and one ViewPager page per
 * category. initData uses the key that initView reads from the "settings" preferences, so initView
 * must run first. On success, initData copies the categories into dataClassly and calls
 * getInitView. MainPagerAdapter reads dataClassly for its page count, its titles and the id handed
 * to each ClassItemFragment.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：课程分类
 */
public class ClassFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private SharedPreferences settings;
    private MainPagerAdapter mAdapter;
    private String key;
    /**
     * Never changed, so only page 1 is requested, with at most 99 categories.
     */
    private int page = 1;
    /**
     * Backs the pager adapter. Its size must not change after the adapter is set, because getItem
     * and getPageTitle index into it.
     */
    private List<Define.courseClassly.list> dataClassly = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class;
    }

    @Override
    protected void initView(View mContentView, Bundle savedInstanceState) {
        settings = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
        key = settings.getString("key", "");
    }

    @Override
    protected void initData() {
        //获取访问API的URL过程
        String rand = String.valueOf(MySign.Randoms());
        // The signing string includes key. The sent query leaves key out and carries the sign,
        // built from the same rand and page.
        String params = "limit=99&page=" + page + "&rand_str=" + rand + "&key=" + key;
        String sign = MySign.Sign(params);
        String param = "&rand_str=" + rand + "&sign=" + sign + "&page=" + page + "&limit=99";
        String classUrl = ShowApi.API_BASE_URL + ShowApi.courseClassly + param;
        Xutils.getInstance().get(classUrl, null, Model.toCourseClasslyModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> object) {
                Define.courseClassly list = (Define.courseClassly) object.data;
                // Replaces any earlier categories with this reply's list.
                if (dataClassly != null && dataClassly.size() > 0) {
                    dataClassly.clear();
                }
                dataClassly.addAll(list.list);
                getInitView();
            }

            // On failure nothing is set up: no tabs, no adapter and no message.
            @Override
            public void onFail(String failCode) {

            }
        });
    }

    private void getInitView() {
        for (Define.courseClassly.list classly : dataClassly) {
            mTabLayout.addTab(mTabLayout.newTab().setText(classly.name));
        }
        //初始化标签fragmentPagerAdapter适配器
        mAdapter = new MainPagerAdapter(getChildFragmentManager());
        //为viewPager设置适配器，页面由ClassItemFragment填充
        mViewPager.setOffscreenPageLimit(1);
        // An offscreen limit of 1 keeps one page on each side of the current page alive. Setting
        // the adapter makes the pager call getCount and getItem.
        mViewPager.setAdapter(mAdapter);
        //需在设置适配器之后关联标签栏
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for positions whose fragment the child
            // FragmentManager does not already hold. It passes the index and that category's id.
            return ClassItemFragment.newInstance(position, dataClassly.get(position).id);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return dataClassly.get(position).name;
        }

        @Override
        public int getCount() {
            return dataClassly.size();
        }
    }
}
