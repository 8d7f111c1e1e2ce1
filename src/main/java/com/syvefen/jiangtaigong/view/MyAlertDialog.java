/*
 * Builds a confirmation dialog from the my_alert_dialog binding. It sets the message, shows each
 * button only when its text was given, and routes clicks to the stored listeners. The setters only
 * store values, and each create() builds a fresh dialog from them.
 */
package com.syvefen.jiangtaigong.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.syvefen.jiangtaigong.databinding.MyAlertDialogBinding;

/**
 * 自定义样式的确认框（布局 my_alert_dialog：message、negativeButton、positiveButton）
 */
public class MyAlertDialog extends Dialog {

    public MyAlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public MyAlertDialog create() {
            final MyAlertDialog dialog = new MyAlertDialog(context);
            // Requested before setContentView, which window features require.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Inflated without a parent, so the root's XML layout params are not applied; the
            // dialog window sizes it.
            MyAlertDialogBinding binding = MyAlertDialogBinding.inflate(LayoutInflater.from(context));
            binding.message.setText(message);

            if (positiveButtonText != null) {
                binding.positiveButton.setText(positiveButtonText);
                binding.positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A supplied listener replaces the automatic dismiss, so it must close the
                        // dialog itself if needed.
                        if (positiveButtonClickListener != null) {
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                // Without text the button is GONE, so a dialog given only one button shows just
                // that one.
                binding.positiveButton.setVisibility(View.GONE);
            }

            if (negativeButtonText != null) {
                binding.negativeButton.setText(negativeButtonText);
                binding.negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeButtonClickListener != null) {
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                binding.negativeButton.setVisibility(View.GONE);
            }

            // Unlike CustomDialog, cancelable keeps the Dialog default, so the back key can close
            // it.
            dialog.setContentView(binding.getRoot());
            return dialog;
        }
    }
}
