/*
 * Connects Publish2Activity's view fields to the views under a root view and routes clicks on four
 * of them to the activity's OnClick. The constructor looks each view up by id, checks its type and
 * stores it in the target's field, keeping the four clickable views in its own fields as well.
 * unbind clears the target's fields and those click listeners, and may run only once.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class Publish2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private Publish2Activity target;

  /**
   * The four clickable views are held here, in binding order, so unbind can remove their listeners
   * after the target's fields are cleared.
   */
  private View view2131296944;
  private View view2131296820;
  private View view2131296438;
  private View view2131296464;

  public Publish2Activity_ViewBinding(Publish2Activity target) {
    // Uses the window's decor view as root, so the activity's content must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public Publish2Activity_ViewBinding(final Publish2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with a message naming the field and method;
    // castView then checks the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.layout_topLeft, "field 'layoutTopLeft' and method 'OnClick'");
    target.layoutTopLeft = Utils.castView(view, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
    view2131296944 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending;
    // all four clickable views forward to the same OnClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_movie_icon, "field 'ivMovieIcon' and method 'OnClick'");
    target.ivMovieIcon = Utils.castView(view, R.id.iv_movie_icon, "field 'ivMovieIcon'", ImageView.class);
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancal, "field 'btnCancal' and method 'OnClick'");
    target.btnCancal = Utils.castView(view, R.id.btn_cancal, "field 'btnCancal'", Button.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'OnClick'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without click handling are looked up and type-checked in one call.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.contentTextNum = Utils.findRequiredViewAsType(source, R.id.content_textNum, "field 'contentTextNum'", TextView.class);
    target.titleTextNum = Utils.findRequiredViewAsType(source, R.id.title_textNum, "field 'titleTextNum'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Publish2Activity target = this.target;
    // A second unbind throws instead of quietly running over already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTopLeft = null;
    target.tv_topTitle = null;
    target.ivMovieIcon = null;
    target.btnCancal = null;
    target.btnPublish = null;
    target.etContent = null;
    target.etTitle = null;
    target.contentTextNum = null;
    target.titleTextNum = null;
    target.rlTop = null;

    // Listeners are removed so the views no longer reach the activity's OnClick after unbinding.
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
  }
}
