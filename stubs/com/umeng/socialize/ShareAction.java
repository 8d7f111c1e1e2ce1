// Stand-in for Umeng U-Share (not served by the registry): records the media and platform; share()
// reports onStart then onResult to the UMShareListener. open() stands for a tap on the share board:
// the custom button whose keyword is in the system property "umeng.share.button", else the first
// platform of the display list, handed to the ShareBoardlistener (or shared directly when none is set).
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareAction {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final List<SHARE_MEDIA> displayList = new ArrayList<>();
    private final List<SnsPlatform> buttons = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private UMShareListener callback;
    private SHARE_MEDIA platform;
    private Object media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList.clear();
        displayList.addAll(Arrays.asList(list));
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        buttons.add(new SnsPlatform(showWord, keyword, icon, grayIcon, null));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public Object getMedia() {
        return media;
    }

    /**
     * The library opens the chosen platform with the media and reports onResult, onError or
     * onCancel as the outcome turns out. Here the media is not used, and onResult always follows
     * onStart.
     */
    public void share() {
        SHARE_MEDIA target = platform;
        UMShareListener listener = callback;
        if (listener != null) {
            MAIN.post(() -> {
                listener.onStart(target);
                listener.onResult(target);
            });
        }
    }

    public void open() {
        String keyword = System.getProperty("umeng.share.button");
        if (boardListener != null && keyword != null) {
            for (SnsPlatform button : buttons) {
                if (keyword.equals(button.mKeyword)) {
                    MAIN.post(() -> boardListener.onclick(button, null));
                    return;
                }
            }
        }
        if (displayList.isEmpty()) {
            return;
        }
        SHARE_MEDIA first = displayList.get(0);
        if (boardListener != null) {
            SnsPlatform entry = new SnsPlatform(first.name(), first.name().toLowerCase(), null, null, first);
            MAIN.post(() -> boardListener.onclick(entry, first));
        } else {
            setPlatform(first).share();
        }
    }
}
