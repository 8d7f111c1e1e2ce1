/*
 * Shows a static screen titled 内容优化 whose top-left area closes the activity. On API levels above
 * 19 the top bar is pushed down by a 50-pixel margin.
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

public class BXWealActivity extends BaseActivity {
  @BindView(R.id.rl_top)
  RelativeLayout rlTop;
  @BindView(R.id.layout_topLeft)
  RelativeLayout layoutTopLeft;
  @BindView(R.id.tv_topTitle)
  TextView tv_topTitle;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_bx_weal;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The bound views are used right after this call, so they must be set by the time
    // super.onCreate returns.
    super.onCreate(savedInstanceState);
    if (Build.VERSION.SDK_INT > 19) {
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
      layoutParams.topMargin = 50;
      rlTop.setLayoutParams(layoutParams);
    }
    tv_topTitle.setText("内容优化");
    layoutTopLeft.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
  }
}
