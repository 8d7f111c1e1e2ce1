/*
 * Plays one audio address at a time through a single MediaPlayer that is created on first use and
 * then reused. initMediaPlayer resets the player for a new address and prepares it asynchronously,
 * and the prepared listener starts playback, so sound begins only once preparation is done. pause
 * leaves the player ready to resume, while stop releases it and the next initMediaPlayer builds a
 * fresh one.
 */
package com.syvefen.jiangtaigong.tool;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * 试听背景音乐：initMediaPlayer 播放一个地址（准备好后自动开始），pause 暂停，stop 停止并释放
 */
public class MediaPlayerInfo {

    private MediaPlayer mediaPlayer;

    public void initMediaPlayer(String url) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
        } else {
            // reset puts a used player back in its idle state, which setDataSource requires;
            // without it setDataSource would throw IllegalStateException.
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            // A failure is only logged, and the player stays in whatever state it reached; the
            // next call resets it.
            Log.e("MediaPlayerInfo", "play " + url + " failed", e);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Clearing the field after release makes isPlaying return false and lets
            // initMediaPlayer create a new player instead of using the released one.
            mediaPlayer = null;
        }
    }
}
