// Stand-in for Android-PickerView (not served by the registry): year/month/day/hour/minute/second
// NumberPickers for the fields enabled by setType; hidden fields keep the start date's values and
// returnData reports the date (to the second).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar date = Calendar.getInstance();
    private final NumberPicker[] wheelsByField = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes,
                          CustomListener customListener, String titleText, Calendar date, boolean[] type) {
        super(context, layoutRes, customListener, titleText);
        this.listener = listener;
        this.type = type != null ? type : new boolean[]{true, true, true, true, true, true};
        setDate(date != null ? date : Calendar.getInstance());
    }

    public void setDate(Calendar start) {
        date.setTimeInMillis(start.getTimeInMillis());
        date.set(Calendar.MILLISECOND, 0);
        wheels.removeAllViews();
        int[][] ranges = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            wheelsByField[i] = null;
            if (i < type.length && type[i]) {
                int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
                wheelsByField[i] = addWheel(ranges[i][0], ranges[i][1], value);
                wheelsByField[i].setOnValueChangedListener((picker, oldVal, newVal) -> fitDays());
            }
        }
        fitDays();
    }

    private void fitDays() {
        if (wheelsByField[2] != null) {
            wheelsByField[2].setMaxValue(read().getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    private Calendar read() {
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheelsByField[i] != null && i != 2) {
                c.set(FIELDS[i], wheelsByField[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int day = wheelsByField[2] != null ? wheelsByField[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    @Override
    public void returnData() {
        if (listener != null) {
            // The library passes the view that was clicked as the second argument; this stub
            // always passes null. Only the date reaches the listener.
            listener.onTimeSelect(read().getTime(), null);
        }
    }
}
