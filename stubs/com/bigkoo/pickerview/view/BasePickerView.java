// Stand-in for Android-PickerView (not served by the registry): a plain Dialog with a header (the
// app's layout given to setLayoutRes, or a built-in 取消/title/确定 row) above a row of NumberPickers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

public abstract class BasePickerView {

    protected final Context context;
    protected final Dialog dialog;
    protected final LinearLayout wheels;
    private TextView title;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener, String titleText) {
        this.context = context;
        // This stub always uses a Dialog, whereas by default the real library attaches the picker
        // to the activity's decor view and uses a dialog only when asked to.
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // This stub puts the app's layout above its own NumberPicker wheels as a header only,
        // whereas in the real library the custom layout must hold the wheels itself.
        if (layoutRes != 0) {
            View header = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(header);
            int id = context.getResources().getIdentifier("tvTitle", "id", context.getPackageName());
            if (id != 0 && header.findViewById(id) instanceof TextView) {
                title = header.findViewById(id);
            }
            if (customListener != null) {
                customListener.customLayout(header);
            }
        } else {
            LinearLayout header = new LinearLayout(context);
            TextView cancel = new TextView(context);
            cancel.setText("取消");
            cancel.setOnClickListener(v -> dismiss());
            title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            TextView ok = new TextView(context);
            ok.setText("确定");
            ok.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            header.addView(cancel);
            header.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            header.addView(ok);
            root.addView(header);
        }
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels);
        dialog.setContentView(root);
        if (titleText != null) {
            setTitleText(titleText);
        }
    }

    protected NumberPicker addWheel(int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setTitleText(String text) {
        if (title != null) {
            title.setText(text);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** Commits the current wheel values to the select listener. */
    public abstract void returnData();
}
