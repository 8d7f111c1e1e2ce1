/*
 * Callback run when the dialog's confirm button is tapped.
 */
package com.syvefen.jiangtaigong.tool.dialog;

public interface OnSureListener {
    void oClick();
}
