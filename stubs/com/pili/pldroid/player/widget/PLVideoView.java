// Stand-in for Qiniu PLDroidPlayer (never published to a Maven repo): decodes nothing; the video
// path, play/pause, seek position, aspect ratio and buffering view are kept as state (duration
// unknown: 0).
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PLVideoView extends FrameLayout {

    public static final int ASPECT_RATIO_ORIGIN = 0;
    public static final int ASPECT_RATIO_FIT_PARENT = 1;
    public static final int ASPECT_RATIO_PAVED_PARENT = 2;
    public static final int ASPECT_RATIO_16_9 = 3;
    public static final int ASPECT_RATIO_4_3 = 4;

    private String videoPath;
    private boolean playing;
    private long position;
    private int aspectRatio = ASPECT_RATIO_ORIGIN;
    private View bufferingIndicator;

    public PLVideoView(Context context) {
        super(context);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        this.videoPath = path;
        position = 0;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void start() {
        playing = videoPath != null;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long msec) {
        position = msec;
    }

    /**
     * In the player the position advances during playback. Here it changes only on seekTo,
     * setVideoPath and stopPlayback.
     */
    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        return 0;
    }

    public void stopPlayback() {
        playing = false;
        position = 0;
    }

    public void setDisplayAspectRatio(int ratio) {
        this.aspectRatio = ratio;
    }

    public int getDisplayAspectRatio() {
        return aspectRatio;
    }

    public void setBufferingIndicator(View view) {
        this.bufferingIndicator = view;
    }
}
