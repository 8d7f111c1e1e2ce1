// Stand-in for Tencent's SuperPlayerKit demo module (never published): a FrameLayout with a
// TXCloudVideoView; playWithModel starts the (non-decoding) TXVodPlayer on the model's url and the
// state follows play / onPause / onResume / stopPlay / resetPlayer. No controls or full-screen mode,
// so the view callback is only kept.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.liteav.demo.superplayer.model.SuperPlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class SuperPlayerView extends FrameLayout {

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    public final SuperPlayerImpl mSuperPlayer;
    private SuperPlayerDef.PlayerState state = SuperPlayerDef.PlayerState.INIT;
    private SuperPlayerModel model;
    private OnSuperPlayerViewCallback callback;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TXCloudVideoView videoView = new TXCloudVideoView(context);
        addView(videoView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mSuperPlayer = new SuperPlayerImpl(context, videoView);
    }

    /**
     * The library calls these on full-screen, float-window and back-button taps; this stub never
     * calls them.
     */
    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Only url is used. The title stays in the model and is not shown, whereas the library
     * displays it in its control bar.
     */
    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        mSuperPlayer.mVodPlayer.startPlay(model.url);
        state = SuperPlayerDef.PlayerState.PLAYING;
    }

    public SuperPlayerModel getPlayerModel() {
        return model;
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return state;
    }

    public void onPause() {
        if (state == SuperPlayerDef.PlayerState.PLAYING) {
            mSuperPlayer.mVodPlayer.pause();
            state = SuperPlayerDef.PlayerState.PAUSE;
        }
    }

    public void onResume() {
        if (state == SuperPlayerDef.PlayerState.PAUSE) {
            mSuperPlayer.mVodPlayer.resume();
            state = SuperPlayerDef.PlayerState.PLAYING;
        }
    }

    public void stopPlay() {
        mSuperPlayer.mVodPlayer.stopPlay(true);
        state = SuperPlayerDef.PlayerState.END;
    }

    public void release() {
        stopPlay();
    }

    public void resetPlayer() {
        stopPlay();
        model = null;
        state = SuperPlayerDef.PlayerState.INIT;
    }
}
