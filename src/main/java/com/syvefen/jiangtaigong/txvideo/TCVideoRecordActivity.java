/*
 * Records a short video by drawing frames in code onto a MediaRecorder input surface, then hands
 * the file on. A main-thread tick every 50 ms updates the progress bar and time text and draws the
 * elapsed seconds onto the surface, and it ends the recording itself at the maximum duration. The
 * record button starts recording, refuses to stop before the minimum duration, and otherwise
 * stops. stopRecord finalizes the file, writes a placeholder when nothing was encoded, opens the
 * preview or publish screen with extra mVideoPath, and finishes; onDestroy during recording
 * deletes the partial file instead.
 */
package com.syvefen.jiangtaigong.txvideo;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.other.Publish2Activity;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.fragment.other.FullSheetDialogFragment;
import com.syvefen.jiangtaigong.tool.FileFunction;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import butterknife.BindView;

/**
 * 录制短视频。没有摄像头 SDK，这里用 MediaRecorder 的 Surface 输入录下绘制的画面（计时画面），
 * 时长在 record_config_min_duration..record_config_max_duration（毫秒）之间；
 * 录完把文件路径（extra "mVideoPath"）交给发布界面（record_config_go_editer 为 true 时先到预览界面）。
 * mBGMPath 是选择的背景音乐（由音乐面板写入）。
 */
public class TCVideoRecordActivity extends BaseActivity {

    private static final String TAG = "TCVideoRecordActivity";
    private static final int FRAME_RATE = 20;
    /**
     * 20 frames per second gives a 50 ms tick, so each tick supplies one encoder frame.
     */
    private static final int TICK_MS = 1000 / FRAME_RATE;

    /** 选中的背景音乐文件 */
    public static String mBGMPath;

    @BindView(R.id.rl_group_2)
    RelativeLayout rlGroup2;
    @BindView(R.id.ll_group_1)
    LinearLayout llGroup1;
    @BindView(R.id.v_status)
    View v_status;

    private ImageView ivRecord;
    private TextView tvRecordTime;
    private ProgressBar progressRecord;

    private int mMinDuration;
    private int mMaxDuration;
    private int mAspectRatio;
    private int mRecommendQuality;
    private boolean mGoEditer;

    /**
     * Bound to the main looper, so tick, the click handlers and onDestroy all read recording and
     * touch the views on one thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MediaRecorder recorder;
    private Surface surface;
    private boolean recording;
    private long startTime;
    private String outputPath;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A tick posted before stopRecord or onDestroy may still run; this flag makes it exit
            // without drawing.
            if (!recording) {
                return;
            }
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            updateProgress(elapsed);
            drawFrame(elapsed);
            // With the default 60 000 ms limit, a tick at 60 020 ms elapsed stops the recording
            // instead of rescheduling.
            if (elapsed >= mMaxDuration) {
                stopRecord();
            } else {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Durations are in milliseconds. The defaults are 5 s minimum, 60 s maximum, aspect 0 and
        // quality 1, which gives 540 × 960.
        mMinDuration = intent.getIntExtra("record_config_min_duration", 5 * 1000);
        mMaxDuration = intent.getIntExtra("record_config_max_duration", 60 * 1000);
        mAspectRatio = intent.getIntExtra("record_config_aspect_ratio", 0);
        mRecommendQuality = intent.getIntExtra("record_config_recommend_quality", 1);
        mGoEditer = intent.getBooleanExtra("record_config_go_editer", false);

        ivRecord = findViewById(R.id.iv_record);
        tvRecordTime = findViewById(R.id.tv_record_time);
        progressRecord = findViewById(R.id.progress_record);
        // The progress bar also counts milliseconds, so its max is the maximum duration.
        progressRecord.setMax(mMaxDuration);
        updateProgress(0);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.tv_music).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!recording) {
                    // The music panel opens only while not recording.
                    new FullSheetDialogFragment(TCVideoRecordActivity.this, null, 8).show(getSupportFragmentManager(), "music");
                }
            }
        });
        ivRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!recording) {
                    startRecord();
                } else if (SystemClock.elapsedRealtime() - startTime < mMinDuration) {
                    // Integer division: a 4 500 ms minimum shows as 4 seconds.
                    Toast.makeText(getBaseContext(), "至少录制" + mMinDuration / 1000 + "秒", Toast.LENGTH_SHORT).show();
                } else {
                    stopRecord();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        if (recording) {
            // 中途退出：丢弃没录完的文件
            recording = false;
            // The recorder is released without stop, and the unfinished file is then deleted
            // rather than handed on.
            releaseRecorder();
            if (outputPath != null) {
                new File(outputPath).delete();
            }
        }
        super.onDestroy();
    }

    private void startRecord() {
        String dir = FileFunction.VideoPath;
        if (TextUtils.isEmpty(dir)) {
            // Falls back to app-private storage when FileFunction.VideoPath is empty.
            dir = getFilesDir().getAbsolutePath() + "/jtg/video";
        }
        new File(dir).mkdirs();
        // A millisecond timestamp gives each recording its own file name.
        outputPath = dir + "/TXVideo_" + System.currentTimeMillis() + ".mp4";

        int[] size = videoSize();
        recorder = new MediaRecorder();
        try {
            // The setup order matters: source, output format, encoder settings, output file, then
            // prepare. getSurface is only valid after prepare, and frames reach the file only
            // after start.
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setVideoSize(size[0], size[1]);
            recorder.setVideoFrameRate(FRAME_RATE);
            // The bitrate is three bits per pixel per second; for example, 540 × 960 gives 1 555
            // 200 bit/s.
            recorder.setVideoEncodingBitRate(size[0] * size[1] * 3);
            recorder.setOutputFile(outputPath);
            recorder.prepare();
            surface = recorder.getSurface();
            recorder.start();
        } catch (IOException | RuntimeException | UnsatisfiedLinkError e) {
            Log.w(TAG, "MediaRecorder unavailable, recording without encoder", e);
            releaseRecorder();
        }
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        ivRecord.setSelected(true);
        handler.post(tick);
    }

    private void stopRecord() {
        // Cleared first so any pending tick returns at once.
        recording = false;
        handler.removeCallbacks(tick);
        ivRecord.setSelected(false);
        if (recorder != null) {
            try {
                // stop throws a RuntimeException when no valid data was recorded; the error is
                // logged and the flow continues to release.
                recorder.stop();
            } catch (RuntimeException e) {
                Log.w(TAG, "stop failed", e);
            }
        }
        releaseRecorder();
        File file = new File(outputPath);
        // A missing or empty output, as after a failed setup, is replaced so the next screen still
        // gets a non-empty file unless this write fails.
        if (!file.exists() || file.length() == 0) {
            // 编码器不可用时留一个占位文件（只有 MP4 的 ftyp 头），后面的流程照常进行
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                out.write(new byte[]{0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0});
            } catch (IOException e) {
                Log.w(TAG, "cannot create " + outputPath, e);
            }
        }
        // record_config_go_editer selects the preview screen; otherwise the file goes straight to
        // publishing.
        Class<?> next = mGoEditer ? TCVideoPreviewActivity.class : Publish2Activity.class;
        startActivity(new Intent(this, next).putExtra("mVideoPath", outputPath));
        finish();
    }

    /**
     * Can be called repeatedly because of the null check, and it clears surface so drawFrame stops
     * drawing.
     */
    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        surface = null;
    }

    /**
     * 宽高：清晰度 1 为 540p，2 及以上为 720p，其他 360p；画幅 0 为 9:16，1 为 3:4，2 为 1:1
     */
    private int[] videoSize() {
        // Quality 2 or more gives width 720, exactly 1 gives 540, and any other value gives 360.
        int width = mRecommendQuality >= 2 ? 720 : mRecommendQuality == 1 ? 540 : 360;
        int height;
        if (mAspectRatio == 1) {
            height = width * 4 / 3;
        } else if (mAspectRatio == 2) {
            height = width;
        } else {
            // Example: quality 1 with aspect 0 gives 540 × 16 / 9 = 960; aspect 1 gives 720 and
            // aspect 2 gives 540. Any aspect other than 1 or 2 falls to 9:16.
            height = width * 16 / 9;
        }
        // & ~1 clears the lowest bit so the height is always even, which H.264 encoding expects.
        return new int[]{width, height & ~1};
    }

    private void updateProgress(long elapsed) {
        // The progress value is clamped to the maximum but the text is not; 12 345 ms with a 60
        // 000 ms limit shows 00:12 / 01:00.
        progressRecord.setProgress((int) Math.min(elapsed, mMaxDuration));
        tvRecordTime.setText(String.format(Locale.CHINA, "%02d:%02d / %02d:%02d",
                elapsed / 60000, elapsed / 1000 % 60, mMaxDuration / 60000, mMaxDuration / 1000 % 60));
    }

    /**
     * 往录制的 Surface 上画一帧（深色背景加计时）
     */
    private void drawFrame(long elapsed) {
        if (surface == null || !surface.isValid()) {
            return;
        }
        try {
            // A hardware canvas is used from API 23 (M) on; older versions lock a software canvas
            // over the whole surface.
            Canvas canvas = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? surface.lockHardwareCanvas() : surface.lockCanvas(null);
            canvas.drawColor(Color.rgb(30, 30, 30));
            paint.setColor(Color.WHITE);
            // The text size is one eighth of the width, for example 67.5 px at 540 wide, centered
            // horizontally with the baseline at mid-height.
            paint.setTextSize(canvas.getWidth() / 8f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.format(Locale.CHINA, "%.1f", elapsed / 1000f), canvas.getWidth() / 2f, canvas.getHeight() / 2f, paint);
            surface.unlockCanvasAndPost(canvas);
        } catch (RuntimeException e) {
            Log.w(TAG, "draw frame failed", e);
        }
    }
}
