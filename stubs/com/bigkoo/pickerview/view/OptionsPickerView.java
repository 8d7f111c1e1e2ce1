// Stand-in for Android-PickerView (not served by the registry): up to three independent option
// columns (NumberPickers); returnData reports the selected indexes.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker[] columns = new NumberPicker[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes,
                             CustomListener customListener, String titleText) {
        super(context, layoutRes, customListener, titleText);
        this.listener = listener;
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        wheels.removeAllViews();
        List<?>[] items = {options1Items, options2Items, options3Items};
        for (int i = 0; i < 3; i++) {
            columns[i] = null;
            if (items[i] == null || items[i].isEmpty()) {
                continue;
            }
            String[] labels = new String[items[i].size()];
            for (int j = 0; j < labels.length; j++) {
                labels[j] = String.valueOf(items[i].get(j));
            }
            columns[i] = addWheel(0, labels.length - 1, 0);
            columns[i].setDisplayedValues(labels);
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] values = {option1, option2, option3};
        for (int i = 0; i < 3; i++) {
            if (columns[i] != null) {
                columns[i].setValue(values[i]);
            }
        }
    }

    @Override
    public void returnData() {
        if (listener != null) {
            // The library passes the clicked view as the fourth argument; this stub always passes
            // null.
            listener.onOptionsSelect(value(0), value(1), value(2), null);
        }
    }

    private int value(int column) {
        return columns[column] != null ? columns[column].getValue() : 0;
    }
}
