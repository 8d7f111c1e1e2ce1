// Stand-in for Umeng U-Share (not served by the registry): an image to share (URL or resource id), only held.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String url;
    private final int resId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }

    public String asUrlImage() {
        return url;
    }

    public int getResId() {
        return resId;
    }
}
