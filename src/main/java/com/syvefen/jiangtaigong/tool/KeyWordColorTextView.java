/*
 * Colours every occurrence of a keyword inside a text and shows the result. The three constructors
 * only pass through to TextView, so the view inflates like a normal TextView.
 * setSpecifiedTextsColor first collects the start offsets of all non-overlapping matches, then
 * wraps each match in its own foreground colour span before a single setText.
 */
package com.syvefen.jiangtaigong.tool;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class KeyWordColorTextView extends TextView {

    public KeyWordColorTextView(Context context) {
        super(context);
    }

    public KeyWordColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyWordColorTextView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    //要更改的包含关键字的内容，关键字，颜色
    public void setSpecifiedTextsColor(String content,String keyWord,int color) {
        //被着色的文字位置
        List<Integer> changeIndex = new ArrayList<>();

        int keywordlength=keyWord.length();
        // an empty keyword would match at the same position forever
        if (keywordlength == 0) {
            // The full content is still shown, just without any colour spans.
            setText(new SpannableStringBuilder(content));
            return;
        }
        int start = 0;
        String rest = content;
        int i;
        do {
            // indexOf runs on the remaining suffix, so the match position is relative and must be
            // shifted by start to index into content.
            i = rest.indexOf(keyWord);
            if(i!=-1){
                i+=start;
                changeIndex.add(i);
                // Resuming after the whole match keeps matches non-overlapping: content "aaaa"
                // with keyword "aa" gives offsets 0 and 2, not 0, 1 and 2.
                start=i+keywordlength;
                rest=content.substring(start);
            }
        } while (i!=-1);

        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        for (Integer integer : changeIndex) {
            // Each range needs its own span instance, because setting one span object again would
            // only move it to the new range.
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            // Exclusive-exclusive means text inserted at either edge of a match later does not
            // take the colour.
            builder.setSpan(span, integer,integer+keywordlength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
    }


}
