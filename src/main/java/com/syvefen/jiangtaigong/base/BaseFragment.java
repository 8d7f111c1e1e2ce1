/*
 * Base class for the app's fragments. onCreate builds an API service. onCreateView then inflates
 * the subclass layout, binds views with ButterKnife and calls initView followed by initData, and
 * onDestroyView releases that binding. Around this lifecycle it offers helpers that size immersive
 * title bars to the system status bar height, start activities with one extra under a fixed key,
 * show and hide one shared progress dialog, send the user to the app's system settings, and read
 * the stored user id.
 */
package com.syvefen.jiangtaigong.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syvefen.jiangtaigong.databinding.IncludeTitleThemeBinding;
import com.syvefen.jiangtaigong.databinding.IncludeTitleWhiteBinding;
import com.syvefen.jiangtaigong.retrofit.APIService;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;

public abstract class BaseFragment extends Fragment {
    /**
     * Created in onCreate, which runs before onCreateView, so subclasses can already use it in
     * initView and initData.
     */
    public APIService apiService;
    private View rootView;
    private Unbinder bind;
    /**
     * Shared by both showProgressDialog overloads and dismissProgressDialog; it refers only to the
     * most recently shown dialog.
     */
    public ProgressDialog progressDialog;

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = RetrofitUtils.getInstance().create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A subclass that returns -1 gets no inflation, binding or init calls, and the method
        // returns null, so the fragment has no view.
        if (getLayoutId() != -1) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            // Binding happens before initView so ButterKnife-annotated fields are already set when
            // the subclass first touches them.
            bind = ButterKnife.bind(this, rootView);
            initView(rootView, savedInstanceState);
            initData();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields while the fragment instance itself may outlive
        // its view. The null check covers the -1 layout case, where nothing was bound.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
        rootView = null;
    }

    /**
     * Gives the passed view exactly the status bar height, so its layout params must be
     * LinearLayout ones or the cast fails. If the platform has no status_bar_height resource, the
     * identifier is 0 and the view is left unchanged.
     */
    public void setTitleHeight(View llTitle) {
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            int statusBarHeight = getResources().getDimensionPixelSize(identifier);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitle.getLayoutParams();
            layoutParams.height = statusBarHeight;
            llTitle.setLayoutParams(layoutParams);
        }
    }

    //沉浸式状态栏适配
    public void setTitleHeight(IncludeTitleWhiteBinding binding){
        //获取需要设置的布局
        LinearLayout llTitle = binding.llTitle;
        LinearLayout llActionBar = binding.llActionBar;
        View vStatus = binding.vStatus;

        //设置title标题栏的高度
        int actionBarHeight = llActionBar.getLayoutParams().height;
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            int statusBarHeight = getResources().getDimensionPixelSize(identifier);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vStatus.getLayoutParams();
            layoutParams.height = statusBarHeight;
            vStatus.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = llTitle.getLayoutParams();
            // The title grows by the status bar height so the action bar keeps its own height
            // below the status spacer. For example, an action bar of 144 px and a status bar of 72
            // px give a title of 216 px.
            layoutParams1.height = actionBarHeight + statusBarHeight;
            llTitle.setLayoutParams(layoutParams1);
        }

        //设置导航栏亮色模式
        BarUtils.setNavBarLightMode(getActivity(), true);
    }

    //沉浸式状态栏适配
    public void setTitleHeight(IncludeTitleThemeBinding binding) {
        //获取需要设置的布局
        LinearLayout llTitle = binding.llTitle;
        LinearLayout llActionBar = binding.llActionBar;
        View vStatus = binding.vStatus;
        //设置title标题栏的高度
        int actionBarHeight = llActionBar.getLayoutParams().height;
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            int statusBarHeight = getResources().getDimensionPixelSize(identifier);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vStatus.getLayoutParams();
            layoutParams.height = statusBarHeight;
            vStatus.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams1 = llTitle.getLayoutParams();
            layoutParams1.height = actionBarHeight + statusBarHeight;
            llTitle.setLayoutParams(layoutParams1);
        }

        // Same sizing as the white-title overload, but here light navigation bar mode is switched
        // off.
        BarUtils.setNavBarLightMode(getActivity(), false);
    }

    /**
     * 跳转到指定页面
     */
    protected void openActivity(Class<?> targetActivity) {
        openActivity(targetActivity, new Bundle());
    }

    /**
     * 跳转到指定页面并传参
     */
    protected void openActivity(Class<?> targetActivity, int id) {
        Bundle bundle = new Bundle();
        // The int, String and Parcelable overloads each wrap their value in a fresh Bundle under
        // "id", "tag" or "data", and target activities must read the same key.
        bundle.putInt("id", id);
        openActivity(targetActivity, bundle);
    }

    /**
     * 跳转到指定页面并传参
     */
    protected void openActivity(Class<?> targetActivity, String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        openActivity(targetActivity, bundle);
    }

    /**
     * 跳转到指定页面并传参
     */
    protected void openActivity(Class<?> targetActivity, Parcelable parcelable) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", parcelable);
        openActivity(targetActivity, bundle);
    }

    /**
     * 跳转到指定页面并传参
     */
    protected void openActivity(Class<?> targetActivity, Bundle bundle) {
        Intent intent = new Intent(getActivity(), targetActivity);
        // A null bundle only skips the extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 显示加载框
     */
    public void showProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            showProgressDialog("加载中...", false,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示加载框
     */
    public void showProgressDialog(CharSequence message, boolean indeterminate,boolean cancelable) {
        try {
            // Dismissing first keeps at most one dialog on screen, because the field is about to
            // be overwritten and the older dialog would become unreachable.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // ProgressDialog.show creates and displays the dialog in one call, with an empty
            // title. Any exception here is printed and not rethrown.
            progressDialog = ProgressDialog.show(getActivity(), "", message, indeterminate,cancelable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭加载框
     */
    public void dismissProgressDialog() {
        try {
            // Posting through runOnUiThread lets callers on other threads close the dialog. If
            // getActivity returns null, the resulting exception is caught and printed.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ---------------------------------------------------------权限申请---------------------------------------------------------------------------------
     */

    /**
     * 显示提示信息
     */
    public void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("当前应用缺少必要权限。\n请点击-设置-权限-打开所需权限");
        // 取消, 关闭当前页面
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().finish();
            }
        });

        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });
        // Not cancelable, so the user must either finish the host activity or open the app's
        // settings screen.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 启动应用的设置
     */
    public void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the details screen at this app.
        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        startActivity(intent);
    }

    public String getUserId(){
        // Reads the value last stored under "userId" in the SharedPreferences file named
        // "settings".
        SPUtils settings = SPUtils.getInstance("settings"); //参数为文件名
        return settings.getString("userId");
    }
}
