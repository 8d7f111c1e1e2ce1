// Stand-in for Tencent's SuperPlayerKit demo module (never published): player states.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {

    public enum PlayerState {
        INIT, PLAYING, PAUSE, LOADING, END
    }
}
