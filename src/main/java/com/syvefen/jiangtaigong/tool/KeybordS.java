/*
 * Static helpers that show or hide the soft keyboard for an EditText and mask an ID number for
 * display.
 */
package com.syvefen.jiangtaigong.tool;

import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘的打开/关闭；身份证号打码显示
 */
public class KeybordS {

    /**
     * 让输入框获得焦点并弹出软键盘
     */
    public static void openKeybord(EditText editText, Context context) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // The field must be focusable and hold focus before showSoftInput can show the keyboard
        // for it; SHOW_IMPLICIT leaves the system free to decline.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 收起输入框的软键盘
     */
    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding uses the field's window token, so the field has to be attached to a window
            // for this to work.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 身份证号只显示前 4 位和后 4 位，中间用 * 代替
     */
    public static String hideId(String id) {
        // Null, empty, or text of up to 8 characters comes back unmasked, since keeping 4
        // characters at each end would leave nothing to hide.
        if (TextUtils.isEmpty(id) || id.length() <= 8) {
            return id;
        }
        StringBuilder sb = new StringBuilder(id.substring(0, 4));
        // For an 18-character id this appends 10 stars, covering positions 4 to 13.
        for (int i = 4; i < id.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(id.substring(id.length() - 4)).toString();
    }
}
