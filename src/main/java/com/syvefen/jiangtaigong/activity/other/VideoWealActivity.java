/*
 * Static screen titled "视频福利" that uses the activity_video_weal layout. Its only behaviour is
 * shifting the top bar on newer API levels and closing when the back area is tapped.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.base.BaseActivity;

public class VideoWealActivity extends BaseActivity {


    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_weal;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // On API levels above KITKAT the top bar is pushed down by 50 raw pixels, the same shift
        // the other screens apply.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            params.topMargin = 50;
            rlTop.setLayoutParams(params);
        }
        tv_topTitle.setText("视频福利");


        // The back area is wired here by hand. No @OnClick method exists in this class.
        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
