/*
 * Shows short text messages in a custom toast layout at the bottom center of the screen, through
 * one shared instance. The toast and its text view are built on the first showToast call and
 * reused afterwards; cancelToast drops them, so the next call builds them again.
 */
package com.syvefen.jiangtaigong.tool;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syvefen.jiangtaigong.R;

/**
 * toast 的气泡
 */

public class CustomToast {

    private Toast mToast;
    private TextView mTvToast;
    private static CustomToast customToast;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CustomToast getInstance() {
        if (customToast == null)
            customToast = new CustomToast();

        return customToast;
    }


    // The toast is built once and held; each call sets its text and shows it again
    public void showToast(Context ctx, String text) {

        if (mToast == null) {
            // The toast and its view are built from the Context of the first call; later calls
            // reuse them whatever Context they pass.
            mToast = new Toast(ctx);
            mToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
            mToast.setDuration(Toast.LENGTH_SHORT);
            View toastView = LayoutInflater.from(ctx).inflate(R.layout.toast_custom_common, null);
            mTvToast = toastView.findViewById(R.id.tvCustomToast);
            mToast.setView(toastView);
        }
        mTvToast.setText(text);
        mToast.show();
    }

    public void showToast(Context context, int strResId) {
        showToast(context, context.getString(strResId));
    }

    public void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
            // Clearing both fields makes the next showToast rebuild the toast and its view.
            mToast = null;
            mTvToast = null;
        }
    }
}
