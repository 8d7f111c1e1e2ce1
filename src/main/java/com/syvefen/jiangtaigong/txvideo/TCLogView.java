/*
 * A debug overlay for the player. The upper text shows the latest status bundle as key: value
 * lines. Below it is a scrolling event log that keeps one line per event in mEvents, capped at
 * MAX_EVENT_LINES by dropping the oldest line. setLogText updates either part, and clearLog
 * empties both.
 */
package com.syvefen.jiangtaigong.txvideo;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 播放器调试信息：上面显示最新的状态，下面滚动显示事件记录
 */
public class TCLogView extends LinearLayout {

    private static final int MAX_EVENT_LINES = 100;

    private final TextView mStatusText;
    private final TextView mEventText;
    private final ScrollView mEventScroll;
    private final StringBuilder mEvents = new StringBuilder();
    /**
     * Counts the newline-terminated entries in mEvents and must stay in step with it, because
     * trimming relies on this count.
     */
    private int mEventLines;

    public TCLogView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0x66000000);

        mStatusText = new TextView(context);
        mStatusText.setTextColor(Color.WHITE);
        mStatusText.setTextSize(10);
        addView(mStatusText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mEventScroll = new ScrollView(context);
        mEventText = new TextView(context);
        mEventText.setTextColor(Color.WHITE);
        mEventText.setTextSize(10);
        mEventScroll.addView(mEventText);
        // Height 0 with weight 1 lets the event log fill whatever height the status text leaves.
        addView(mEventScroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * status：播放器的状态数据（可为 null）；event：事件参数；eventId：事件号（0 表示只更新状态）
     */
    public void setLogText(Bundle status, Bundle event, int eventId) {
        if (status != null) {
            mStatusText.setText(format(status));
        }
        // An eventId of 0 only refreshes the status, and the event bundle is ignored.
        if (event != null && eventId != 0) {
            if (mEventLines >= MAX_EVENT_LINES) {
                // Each entry ends with exactly one newline, because newlines inside the formatted
                // bundle become spaces, so the first newline ends the oldest entry. At 100 entries
                // the oldest is removed before appending, which keeps the count at 100.
                int firstLineEnd = mEvents.indexOf("\n");
                mEvents.delete(0, firstLineEnd + 1);
                mEventLines--;
            }
            String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.CHINA).format(new Date());
            // An entry looks like 12:00:00.000 [eventId] key: value key2: value2.
            mEvents.append(time).append(" [").append(eventId).append("] ").append(format(event).replace('\n', ' ')).append('\n');
            mEventLines++;
            mEventText.setText(mEvents);
            // Scrolling is posted so it runs after the new text is laid out; scrolling right away
            // could stop short of the last line.
            mEventScroll.post(new Runnable() {
                @Override
                public void run() {
                    mEventScroll.fullScroll(FOCUS_DOWN);
                }
            });
        }
    }

    public void clearLog() {
        mEvents.setLength(0);
        mEventLines = 0;
        mStatusText.setText("");
        mEventText.setText("");
    }

    /**
     * Joins the entries as key: value lines in keySet order; an empty bundle gives an empty
     * string.
     */
    private static String format(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(key).append(": ").append(bundle.get(key));
        }
        return sb.toString();
    }
}
