// Stand-in for the Tencent LiteAV player SDK (not served by the registry): the video surface; an
// empty FrameLayout whose log hooks do nothing.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void disableLog(boolean disable) {
    }

    public void clearLog() {
    }

    public void setLogText(Bundle status, Bundle event, int eventId) {
    }

    public void onDestroy() {
    }
}
