/*
 * Static helpers that scale a bitmap and write a bitmap to disk as JPEG; both return early when
 * the bitmap is null.
 */
package com.syvefen.jiangtaigong.tool;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片缩放与保存
 */
public class BitmapUtils {

    /**
     * 缩放到 newWidth x newHeight；宽或高不大于 0 时按原尺寸；没有图（取不到视频帧）时返回 null
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        if (bm == null) {
            return null;
        }
        int width = bm.getWidth();
        int height = bm.getHeight();
        // Each axis gets its own factor, so the aspect ratio is not kept: a 400x300 bitmap with
        // newWidth 200 and newHeight 0 gets factors 0.5 and 1 and comes out 200x300.
        float scaleWidth = newWidth > 0 ? ((float) newWidth) / width : 1f;
        float scaleHeight = newHeight > 0 ? ((float) newHeight) / height : 1f;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // filter true smooths the image while it is scaled.
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    /**
     * 以 JPEG 保存到 filePath（目录不存在时创建）；bitmap 为 null 时不保存
     */
    public static void saveBitmapFile(Bitmap bitmap, String filePath) {
        if (bitmap == null) {
            return;
        }
        File file = new File(filePath);
        File dir = file.getParentFile();
        // The result of mkdirs is not checked; if the folder is still missing, opening the stream
        // throws and the catch below prints the error.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 out of 100; a failure is only printed, so the caller gets no sign that
            // the file was not written.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
