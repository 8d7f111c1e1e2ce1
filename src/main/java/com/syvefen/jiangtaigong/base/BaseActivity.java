/*
 * Base for the app's activities. onCreate sets the layout and binds ButterKnife, or, when
 * getLayoutId returns -1, leaves both to the subclass's later setContentView(View) call.
 * onPostCreate registers with EventBus when the class has a public @Subscribe method, and
 * onDestroy undoes both registrations. It also offers navigation with a Bundle, one tracked
 * progress dialog, status-bar sizing for two title-bar bindings, a permission dialog and copying a
 * picked image to the cache.
 */
package com.syvefen.jiangtaigong.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syvefen.jiangtaigong.databinding.IncludeTitleThemeBinding;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.databinding.IncludeTitleWhiteBinding;
import com.syvefen.jiangtaigong.retrofit.APIService;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Activity counterpart of BaseFragment: a layout id (or -1 when the screen sets a view binding
 * itself), ButterKnife binding, the API service and the shared helpers.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created in onCreate before any layout is set, so subclasses can use it from their first bind
     * onward.
     */
    public APIService apiService;
    public Context mContext;
    /**
     * Null until a layout is bound; it keeps setContentView from binding twice and onDestroy from
     * unbinding nothing.
     */
    private Unbinder bind;
    /**
     * Only one dialog is tracked at a time: showing a new one dismisses the previous one first.
     */
    public ProgressDialog progressDialog;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        apiService = RetrofitUtils.getInstance().create();
        // getLayoutId is called twice here, so it must return the same value each time.
        if (getLayoutId() != -1) {
            setContentView(getLayoutId());
            bind = ButterKnife.bind(this);
        }
    }

    /** A screen with a view binding (layout id -1) sets its view itself; its ButterKnife clicks bind then. */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // If onCreate has already bound a layout, a later setContentView(View) does not bind
        // again, and the ButterKnife fields keep the views of the first layout.
        if (bind == null) {
            bind = ButterKnife.bind(this);
        }
    }

    /** A screen with @Subscribe methods receives EventBus events (picker results, payments) while it lives. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The isRegistered check makes the activity register once even with several @Subscribe
        // methods. A class with no such method is never registered, since EventBus throws when
        // asked to register one.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class) && !EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity and keeps EventBus
        // from holding a reference to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (bind != null) {
            bind.unbind();
        }
    }

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public void setStatusBarColor() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public void setTitleHeight(View llTitle) {
        // Uses the platform's status_bar_height dimension; when it is missing (identifier 0) the
        // view keeps its height. The cast requires llTitle's parent to be a LinearLayout.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            int statusBarHeight = getResources().getDimensionPixelSize(identifier);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitle.getLayoutParams();
            layoutParams.height = statusBarHeight;
            llTitle.setLayoutParams(layoutParams);
        }
    }

    public void setTitleHeight(IncludeTitleWhiteBinding binding) {
        // White title bars switch the navigation bar to light mode, and theme-colored ones in the
        // next method switch it off.
        setTitleHeight(binding.llTitle, binding.llActionBar, binding.vStatus);
        BarUtils.setNavBarLightMode(this, true);
    }

    public void setTitleHeight(IncludeTitleThemeBinding binding) {
        setTitleHeight(binding.llTitle, binding.llActionBar, binding.vStatus);
        BarUtils.setNavBarLightMode(this, false);
    }

    private void setTitleHeight(LinearLayout llTitle, LinearLayout llActionBar, View vStatus) {
        // Reads the action bar height from its layout params, so it must be a fixed pixel size,
        // not MATCH_PARENT (-1) or WRAP_CONTENT (-2). Example: with an action bar of 132 px and a
        // status bar of 72 px, vStatus becomes 72 px and llTitle 204 px.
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
    }

    protected void openActivity(Class<?> targetActivity) {
        openActivity(targetActivity, new Bundle());
    }

    /**
     * Each overload stores its value under a fixed key ("id", "tag" or "data"), which the target
     * screen must read with the same key.
     */
    protected void openActivity(Class<?> targetActivity, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        openActivity(targetActivity, bundle);
    }

    protected void openActivity(Class<?> targetActivity, String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        openActivity(targetActivity, bundle);
    }

    protected void openActivity(Class<?> targetActivity, Parcelable parcelable) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", parcelable);
        openActivity(targetActivity, bundle);
    }

    protected void openActivity(Class<?> targetActivity, Bundle bundle) {
        Intent intent = new Intent(this, targetActivity);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showProgressDialog() {
        showProgressDialog("加载中...", false, true);
    }

    public void showProgressDialog(CharSequence message, boolean indeterminate, boolean cancelable) {
        // An exception thrown while showing the dialog is printed and swallowed, and the caller
        // gets no signal of it.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = ProgressDialog.show(this, "", message, indeterminate, cancelable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgressDialog() {
        // The dismiss is posted to the UI thread, so callers on any thread may use this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    public void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("当前应用缺少必要权限。\n请点击-设置-权限-打开所需权限");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel finishes the screen. Because the dialog is not cancelable, the two
                // buttons are its only way out.
                finish();
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * An ID photo picked for one side (an ACTION_GET_CONTENT result whose request code is the side),
     * copied to the cache and shown in its view; null when none was picked, or, with a toast, when
     * it can't be read.
     */
    public File pickedImage(int requestCode, int resultCode, Intent data, ImageView shown) {
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        // The file name depends only on the request code, so a second pick for the same side
        // overwrites the earlier copy and returns the same path.
        File file = new File(getCacheDir(), "idcard_" + requestCode + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | NullPointerException e) {
            Toast.makeText(getBaseContext(), "读取图片失败", Toast.LENGTH_SHORT).show();
            return null;
        }
        Xutils.getInstance().bindCommonImage(shown, file.getPath(), false);
        return file;
    }

    public void showTipsDialog(String message) {
        new AlertDialog.Builder(this).setTitle("提示").setMessage(message).setPositiveButton("确定", null).show();
    }

    /**
     * Reads userId from the "settings" SharedPreferences file; SPUtils returns an empty string
     * when it was never stored.
     */
    public String getUserId_2() {
        return SPUtils.getInstance("settings").getString("userId");
    }
}
