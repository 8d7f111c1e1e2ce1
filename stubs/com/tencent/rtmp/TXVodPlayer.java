// Stand-in for the Tencent LiteAV player SDK (not served by the registry): decodes nothing; startPlay
// keeps the url and reports PREPARED, first frame and PLAY_BEGIN to the listener on the main thread
// (video size unknown: 0x0); pause/resume/stop/loop/render mode are kept as state.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Only onPlayEvent is ever called on this listener. The SDK also calls onNetStatus from time
     * to time while playing.
     */
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private String url;
    private boolean playing;
    private boolean loop;
    private int renderMode = TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN;
    private int session;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public int startPlay(String url) {
        this.url = url;
        playing = true;
        int current = ++session;
        for (int event : new int[]{TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED,
                TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, TXLiveConstants.PLAY_EVT_PLAY_BEGIN}) {
            main.post(() -> {
                if (session == current && listener != null) {
                    listener.onPlayEvent(this, event, new Bundle());
                }
            });
        }
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        session++;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = url != null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getPlayUrl() {
        return url;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }
}
