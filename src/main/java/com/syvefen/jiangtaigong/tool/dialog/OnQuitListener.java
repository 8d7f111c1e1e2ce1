/*
 * Callback run when the dialog's quit button is tapped.
 */
package com.syvefen.jiangtaigong.tool.dialog;

public interface OnQuitListener {
    void oClick();
}
