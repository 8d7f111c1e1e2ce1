/*
 * Wires the views of ClassItemDetailsActivity's layout into the activity's fields, and sends
 * clicks on four of them to the activity's single onClick handler. The constructor looks up each
 * view under a root view and throws if a required id is missing or the view has the wrong type.
 * The four clickable views are also kept in this object's own fields. unbind needs those fields to
 * detach the listeners after the activity's fields have been nulled. unbind may run only once; a
 * second call throws.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;
import com.pili.pldroid.player.widget.PLVideoView;

public class ClassItemDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a repeated
   * call.
   */
  private ClassItemDetailsActivity target;

  /**
   * Holds the same view as target.mIvPlayOrStop, so unbind can still reach it to remove its
   * listener after nulling the activity field.
   */
  private View ivPlayView;

  private View ivFullScreenView;

  private View ivFullScreenBackView;

  /**
   * The activity has no field for rl_open_vip, so this is the only reference kept, and it exists
   * solely to clear the listener in unbind.
   */
  private View rlOpenVipView;

  /**
   * Uses the activity's decor view as the lookup root, so the content view must already be set;
   * otherwise every required lookup throws.
   */
  public ClassItemDetailsActivity_ViewBinding(ClassItemDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, quoting the description string, when the id is
   * absent under source or the view is not of the requested class.
   */
  public ClassItemDetailsActivity_ViewBinding(final ClassItemDetailsActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, which needs both a cast into a field and a
    // click listener.
    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.layoutTopLeft = Utils.findRequiredViewAsType(source, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
    target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mPlayer'", PLVideoView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.LoadingView, "field 'mLoadingView'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvTeacher'", TextView.class);
    target.mTvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'mTvPlayCount'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvCreateTime'", TextView.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    target.ivSend = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'ivSend'", ImageView.class);
    target.mRlPlayer = Utils.findRequiredViewAsType(source, R.id.rl_player, "field 'mRlPlayer'", RelativeLayout.class);
    // Found as a plain View first, so the same instance can be cast into the field, remembered for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlayOrStop' and method 'onClick'");
    target.mIvPlayOrStop = Utils.castView(view, R.id.iv_play, "field 'mIvPlayOrStop'", ImageView.class);
    ivPlayView = view;
    // All four listeners forward to the same target.onClick, which has to tell the views apart
    // itself; the debouncing base class drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.currentTime, "field 'currentTime'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.totalTime, "field 'totalTime'", TextView.class);
    target.mRlInfoMsg = Utils.findRequiredViewAsType(source, R.id.rl_info_msg, "field 'mRlInfoMsg'", RelativeLayout.class);
    target.mRlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'mRlView'", RelativeLayout.class);
    target.mRlRecycleview = Utils.findRequiredViewAsType(source, R.id.rl_recycleview, "field 'mRlRecycleview'", RelativeLayout.class);
    target.mRlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'mRlTopBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fullscreen, "field 'mIvFullScreen' and method 'onClick'");
    target.mIvFullScreen = Utils.castView(view, R.id.iv_fullscreen, "field 'mIvFullScreen'", ImageView.class);
    ivFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'mRlVip'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fullscreen_back, "field 'mIvFullScreenBack' and method 'onClick'");
    target.mIvFullScreenBack = Utils.castView(view, R.id.iv_fullscreen_back, "field 'mIvFullScreenBack'", ImageView.class);
    ivFullScreenBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here; the description names just the method because no activity
    // field receives this view.
    view = Utils.findRequiredView(source, R.id.rl_open_vip, "method 'onClick'");
    rlOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and clearing this.target before anything else makes a second call fail fast instead
    // of nulling the fields again.
    ClassItemDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to its views once the binding is released.
    target.rlTop = null;
    target.layoutTopLeft = null;
    target.tv_topTitle = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.mPlayer = null;
    target.mLoadingView = null;
    target.mTvTitle = null;
    target.mTvTeacher = null;
    target.mTvPlayCount = null;
    target.mTvCreateTime = null;
    target.mEtComment = null;
    target.ivSend = null;
    target.mRlPlayer = null;
    target.mIvPlayOrStop = null;
    target.mSeekBar = null;
    target.currentTime = null;
    target.totalTime = null;
    target.mRlInfoMsg = null;
    target.mRlView = null;
    target.mRlRecycleview = null;
    target.mRlTopBar = null;
    target.mIvFullScreen = null;
    target.mRlVip = null;
    target.mIvFullScreenBack = null;

    // Removing the listeners stops the views from holding the anonymous classes, each of which
    // captures target.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivFullScreenView.setOnClickListener(null);
    ivFullScreenView = null;
    ivFullScreenBackView.setOnClickListener(null);
    ivFullScreenBackView = null;
    rlOpenVipView.setOnClickListener(null);
    rlOpenVipView = null;
  }
}
