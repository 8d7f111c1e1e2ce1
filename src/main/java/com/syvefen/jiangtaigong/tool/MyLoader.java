/*
 * Loads an image from any source Glide accepts, such as a URL, file or resource, into the given
 * ImageView.
 */
package com.syvefen.jiangtaigong.tool;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class MyLoader{
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
