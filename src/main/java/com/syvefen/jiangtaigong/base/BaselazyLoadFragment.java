/*
 * Base fragment for lazy loading. onCreateView inflates, binds and initializes the subclass
 * layout, with -1 skipping all of it. Separately, every change of the user-visible hint updates
 * isVisible and calls onVisible or onInvisible, and by default these forward to the abstract
 * lazyVisible and lazyInVisible.
 */
package com.syvefen.jiangtaigong.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaselazyLoadFragment  extends Fragment {
    private View rootView;
    private Unbinder bind;
    /**
     * Mirrors the latest user-visible hint so subclasses can check it outside the callbacks.
     */
    protected boolean isVisible;

    /**
     * 加载布局
     */
    protected abstract int getLayoutId();

    /**
     * 初始化 UI 控件
     */
    protected abstract void initView(View rootView, Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutId() != -1) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            bind = ButterKnife.bind(this, rootView);
            initView(rootView, savedInstanceState);
            initData();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }

    public void setTitleHeight(View llTitle) {
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            int statusBarHeight = getResources().getDimensionPixelSize(identifier);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitle.getLayoutParams();
            layoutParams.height = statusBarHeight;
            llTitle.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        //懒加载
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * A subclass that overrides this hook must call super or lazyVisible itself to keep the lazy
     * callback.
     */
    protected void onVisible() {
        lazyVisible();
    }

    protected void onInvisible() {
        lazyInVisible();
    }

    protected abstract void lazyVisible();
    protected abstract void lazyInVisible();
}
