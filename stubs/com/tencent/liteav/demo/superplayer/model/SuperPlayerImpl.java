// Stand-in for Tencent's SuperPlayerKit demo module (never published): the player behind a
// SuperPlayerView, exposing its TXVodPlayer the way the app reaches it (mSuperPlayer.mVodPlayer).
package com.tencent.liteav.demo.superplayer.model;

import android.content.Context;

import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class SuperPlayerImpl {

    public final TXVodPlayer mVodPlayer;

    public SuperPlayerImpl(Context context, TXCloudVideoView videoView) {
        mVodPlayer = new TXVodPlayer(context);
        mVodPlayer.setPlayerView(videoView);
    }
}
