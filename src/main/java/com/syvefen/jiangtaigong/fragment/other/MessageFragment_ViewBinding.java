/*
 * Binds the views of MessageFragment from its inflated layout by resource id and attaches click
 * listeners to four of them, all calling the fragment's OnClick. The constructor assigns every
 * bound field, and the click views are also kept in fields here so that unbind can detach their
 * listeners. unbind clears the fragment fields and listeners and may run only once.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.view.NoNetFrameLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View tvFansView;

  private View tvLikesView;

  private View tvCommentView;

  private View rlMsgNoticeView;

  /**
   * Each findRequired call fails with the quoted field description when the id is absent from the
   * layout or has another view type, so a layout change surfaces at bind time rather than later.
   */
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.layoutTopLeft = Utils.findRequiredViewAsType(source, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
    target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
    View view;
    // The raw view is looked up once, then cast for the field and kept in tvFansView so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'OnClick'");
    target.tvFans = Utils.castView(view, R.id.tv_fans, "field 'tvFans'", TextView.class);
    tvFansView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvFansMark = Utils.findRequiredViewAsType(source, R.id.tv_fans_mark, "field 'tvFansMark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_likes, "field 'tvLikes' and method 'OnClick'");
    target.tvLikes = Utils.castView(view, R.id.tv_likes, "field 'tvLikes'", TextView.class);
    tvLikesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvLikesMark = Utils.findRequiredViewAsType(source, R.id.tv_likes_mark, "field 'tvLikesMark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'OnClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvCommentMark = Utils.findRequiredViewAsType(source, R.id.tv_comment_mark, "field 'tvCommentMark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_msg_notice, "field 'rlMsgNotice' and method 'OnClick'");
    target.rlMsgNotice = Utils.castView(view, R.id.rl_msg_notice, "field 'rlMsgNotice'", RelativeLayout.class);
    rlMsgNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.noticeContent = Utils.findRequiredViewAsType(source, R.id.notice_content, "field 'noticeContent'", TextView.class);
    target.noticeTime = Utils.findRequiredViewAsType(source, R.id.notice_time, "field 'noticeTime'", TextView.class);
    target.noticeIsMsg = Utils.findRequiredViewAsType(source, R.id.notice_is_msg, "field 'noticeIsMsg'", ImageView.class);
    target.noNetFrameLayout = Utils.findRequiredViewAsType(source, R.id.noNetFrameLayout, "field 'noNetFrameLayout'", NoNetFrameLayout.class);
    target.btn404Refresh = Utils.findRequiredViewAsType(source, R.id.btn_404_refresh, "field 'btn404Refresh'", Button.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    target.mImmessageRV = Utils.findRequiredViewAsType(source, R.id.im_message_rv, "field 'mImmessageRV'", RecyclerView.class);
  }

  /**
   * The target is cleared before the fields are, so a second call finds null and throws instead of
   * clearing the bindings twice.
   */
  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.layoutTopLeft = null;
    target.tv_topTitle = null;
    target.tvFans = null;
    target.tvFansMark = null;
    target.tvLikes = null;
    target.tvLikesMark = null;
    target.tvComment = null;
    target.tvCommentMark = null;
    target.rlMsgNotice = null;
    target.noticeContent = null;
    target.noticeTime = null;
    target.noticeIsMsg = null;
    target.noNetFrameLayout = null;
    target.btn404Refresh = null;
    target.llBanner = null;
    target.mImmessageRV = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment, once the bindings are cleared.
    tvFansView.setOnClickListener(null);
    tvFansView = null;
    tvLikesView.setOnClickListener(null);
    tvLikesView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    rlMsgNoticeView.setOnClickListener(null);
    rlMsgNoticeView = null;
  }
}
