/*
 * Shows a short Toast with the given text, using the given context.
 */
package com.syvefen.jiangtaigong.im;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void shortToast(Context context, String desc) {
        Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
    }
}
