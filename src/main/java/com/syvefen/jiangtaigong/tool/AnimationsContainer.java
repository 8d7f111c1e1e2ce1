package com.syvefen.jiangtaigong.tool;

import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Frame-by-frame animation over an ImageView, with the frames listed in an array resource of
 * drawables. Unlike AnimationDrawable, only the current frame is decoded at a time.
 */
public class AnimationsContainer {

    private static AnimationsContainer mInstance;

    private int resId;
    private int fps;

    private AnimationsContainer() {
    }

    /**
     * @param resId array resource listing the frame drawables in order
     * @param fps   frames per second
     */
    public static AnimationsContainer getInstance(int resId, int fps) {
        if (mInstance == null) {
            mInstance = new AnimationsContainer();
        }
        mInstance.resId = resId;
        mInstance.fps = fps;
        return mInstance;
    }

    /**
     * Builds the animation for imageView, which shows the first frame straight away. It runs
     * only after start().
     */
    public FramesSequenceAnimation createProgressDialogAnim(ImageView imageView) {
        return new FramesSequenceAnimation(imageView, getFrames(imageView), fps);
    }

    private int[] getFrames(ImageView imageView) {
        TypedArray array = imageView.getResources().obtainTypedArray(resId);
        int[] frames = new int[array.length()];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        return frames;
    }

    /**
     * Loops the frames until stop(). The view is held softly, so a dropped view ends the loop.
     */
    public class FramesSequenceAnimation {
        private final int[] mFrames;
        private final int mDelayMillis;
        private final SoftReference<ImageView> mSoftReferenceImageView;
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private int mIndex = -1;
        private boolean mShouldRun;
        private boolean mIsRunning;

        public FramesSequenceAnimation(ImageView imageView, int[] frames, int fps) {
            mFrames = frames;
            mDelayMillis = 1000 / fps;
            mSoftReferenceImageView = new SoftReference<>(imageView);
            if (frames.length > 0) {
                imageView.setImageResource(frames[0]);
            }
        }

        private int getNext() {
            mIndex++;
            if (mIndex >= mFrames.length) {
                mIndex = 0;
            }
            return mFrames[mIndex];
        }

        public synchronized void start() {
            mShouldRun = true;
            if (mIsRunning || mFrames.length == 0) {
                return;
            }
            mIsRunning = true;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ImageView imageView = mSoftReferenceImageView.get();
                    if (!mShouldRun || imageView == null) {
                        mIsRunning = false;
                        return;
                    }
                    imageView.setImageResource(getNext());
                    mHandler.postDelayed(this, mDelayMillis);
                }
            });
        }

        public synchronized void stop() {
            mShouldRun = false;
        }
    }
}
