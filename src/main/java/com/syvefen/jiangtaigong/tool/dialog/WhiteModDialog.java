/*
 * Builds a centred, styled confirm dialog from settings that must be stored through the setters
 * before showDialog. showDialog creates a new AlertDialog and view binding on every call and keeps
 * only the latest in fields. disDialog closes that latest one. Each button is shown only when its
 * label is non-empty. The quit button runs its callback and then closes the dialog. The confirm
 * button only runs its callback, so the caller decides when to call disDialog.
 */
package com.syvefen.jiangtaigong.tool.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.SizeUtils;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.databinding.DialogWhiteModBinding;

public class WhiteModDialog {
    private Context context;

    private DialogWhiteModBinding binding;

    private AlertDialog dlg;
    private boolean isShowImage;
    private boolean isShowTelIcon;
    private String content;
    private String sureStr;
    private String quitStr;

    public WhiteModDialog(Context context) {
        this.context = context;
    }

    public void setShowTelIcon(boolean showTelIcon) {
        isShowTelIcon = showTelIcon;
    }

    public void setShowImage(boolean showImage) {
        isShowImage = showImage;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSureStr(String sureStr) {
        this.sureStr = sureStr;
    }

    public void setQuitStr(String quitStr) {
        this.quitStr = quitStr;
    }

    /**
     * The flag can controls both back-key cancelling and touch-outside cancelling.
     */
    public void showDialog(OnSureListener onSureListener, OnQuitListener onQuitListener,  boolean can) {
        dlg = new AlertDialog.Builder(context,R.style.myDialogStyle).create();
        // The dialog is shown before setContentView so the window content is replaced after
        // AlertDialog has installed its own layout.
        dlg.show();

        Window window = dlg.getWindow();
        dlg.setCanceledOnTouchOutside(can);
        dlg.setCancelable(can);
        binding = DialogWhiteModBinding.inflate(LayoutInflater.from(context));
        window.setContentView(binding.getRoot());
        window.setGravity(Gravity.CENTER);

        // The cast needs an Activity context; any other Context throws ClassCastException here.
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dlg.getWindow().getAttributes();
        // The width leaves 40dp on each side: a 1080px screen at density 3 gives 1080 - 240 =
        // 840px.
        p.width = d.getWidth() - SizeUtils.dp2px( 80);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dlg.getWindow().setAttributes(p);

        // The title view's visibility follows the showImage flag.
        binding.tvTitle.setVisibility(isShowImage ? View.VISIBLE: View.GONE);
        binding.ivPhone.setVisibility(isShowTelIcon ? View.VISIBLE: View.GONE);

        binding.tvContent.setText(content);

        if (TextUtils.isEmpty(quitStr)) {
            binding.tvBtnFull.setVisibility(View.GONE);
        }else {
            binding.tvBtnFull.setVisibility(View.VISIBLE);
            binding.tvBtnFull.setText(quitStr);
        }

        if (TextUtils.isEmpty(sureStr)) {
            binding.tvBtnFill.setVisibility(View.GONE);
        }else {
            binding.tvBtnFill.setVisibility(View.VISIBLE);
            binding.tvBtnFill.setText(sureStr);
        }

        binding.tvBtnFull.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onQuitListener != null)
                    onQuitListener.oClick();
                // Dismissal runs after the callback, so the callback still sees the dialog
                // showing.
                disDialog();
            }
        });

        binding.tvBtnFill.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onSureListener != null)
                    onSureListener.oClick();
            }
        });

        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    public void disDialog() {
        // A null check covers calls made before showDialog, and the isShowing check makes repeated
        // calls harmless.
        if (dlg != null && dlg.isShowing()) {
            dlg.dismiss();
        }
    }
}
