/*
 * Video view that lays a TCLogView over the TXCloudVideoView and routes the parent's log methods
 * to it; the log stays hidden until disableLog(false) is called.
 */
package com.syvefen.jiangtaigong.txvideo;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TCVideoView extends TXCloudVideoView {

    private TCLogView mTXLogView;

    public TCVideoView(Context context) {
        this(context, null);
    }

    public TCVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mTXLogView = new TCLogView(context);
        // -1 is MATCH_PARENT for both width and height, so the log covers the whole video area.
        addView(mTXLogView, -1, -1);
        mTXLogView.setVisibility(View.GONE);
    }

    @Override
    public void disableLog(boolean disable) {
        if (disable) {
            mTXLogView.setVisibility(View.GONE);
        } else {
            mTXLogView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clearLog() {
        mTXLogView.clearLog();
    }

    @Override
    public void setLogText(Bundle bundle, Bundle bundle2, int i) {
        // Both bundles and the int are passed to the log view unchanged.
        mTXLogView.setLogText(bundle, bundle2, i);
    }
}
