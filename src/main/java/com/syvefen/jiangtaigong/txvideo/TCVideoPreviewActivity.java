/*
 * Shows a recorded video's cover and lets the user discard or publish it. onCreate reads the path
 * from extra mVideoPath and extracts the frame at time 0 as the cover. It then wires the buttons:
 * back only closes, delete removes the file and closes, and both publish views open
 * Publish2Activity with the same path extra and close this screen.
 */
package com.syvefen.jiangtaigong.txvideo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.other.Publish2Activity;
import com.syvefen.jiangtaigong.base.BaseActivity;

import java.io.File;

import butterknife.BindView;

/**
 * 录好的视频：显示封面（第一帧），可以删除重录或去发布。需要 extra "mVideoPath"。
 */
public class TCVideoPreviewActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.v_status)
    View v_status;
    @BindView(R.id.back_ll)
    LinearLayout backll;

    private String mVideoPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_preview_qq;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVideoPath = getIntent().getStringExtra("mVideoPath");

        ImageView cover = findViewById(R.id.cover);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A null or unreadable path makes the retriever throw a RuntimeException, which is
            // logged, and the cover ImageView is left unchanged.
            retriever.setDataSource(mVideoPath);
            // OPTION_CLOSEST_SYNC takes the key frame nearest time 0; the result can be null, in
            // which case the cover is left as is.
            Bitmap frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame != null) {
                cover.setImageBitmap(frame);
            }
        } catch (RuntimeException e) {
            Log.w("TCVideoPreviewActivity", "no cover for " + mVideoPath, e);
        } finally {
            try {
                // Release runs in finally so the retriever is freed on both paths, and a failure
                // in release is only logged.
                retriever.release();
            } catch (Exception e) {
                Log.w("TCVideoPreviewActivity", "release failed", e);
            }
        }

        backll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 删除：丢掉这段视频并关闭
        findViewById(R.id.record_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mVideoPath != null) {
                    // The result of delete is not checked, and the screen closes either way.
                    new File(mVideoPath).delete();
                }
                finish();
            }
        });
        View.OnClickListener publish = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getBaseContext(), Publish2Activity.class).putExtra("mVideoPath", mVideoPath));
                // Finishing here keeps this preview out of the back stack once publishing starts.
                finish();
            }
        };
        findViewById(R.id.video_publish).setOnClickListener(publish);
        findViewById(R.id.tv_publish).setOnClickListener(publish);
    }
}
