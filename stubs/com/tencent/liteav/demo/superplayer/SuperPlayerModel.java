// Stand-in for Tencent's SuperPlayerKit demo module (never published): what to play.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerModel {
    public String url = "";
    public String title = "";
}
