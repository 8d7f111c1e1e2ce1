/*
 * Exposes the activity_test_ing layout through typed fields: a button, a list, a nested title
 * header and five text views. inflate reads the layout and passes its root to bind, which looks
 * each child up by id in order and wraps the title view in an IncludeTitleWhiteBinding. bind
 * either returns an instance with every field set or throws naming the first missing id; fields
 * are final and set once in the private constructor.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivityTestIngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so a view with id btn of another type would fail the assignment inside bind.
   */
  @NonNull
  public final Button btn;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final IncludeTitleWhiteBinding title;

  @NonNull
  public final TextView tvErrorCount;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvTestType;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitleTest;

  private ActivityTestIngBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull RecyclerView rvList, @NonNull IncludeTitleWhiteBinding title,
      @NonNull TextView tvErrorCount, @NonNull TextView tvRightCount, @NonNull TextView tvTestType,
      @NonNull TextView tvTips, @NonNull TextView tvTitleTest) {
    this.rootView = rootView;
    this.btn = btn;
    this.rvList = rvList;
    this.title = title;
    this.tvErrorCount = tvErrorCount;
    this.tvRightCount = tvRightCount;
    this.tvTestType = tvTestType;
    this.tvTips = tvTips;
    this.tvTitleTest = tvTitleTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent's layout parameters; attachToParent true then adds the
    // root by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_test_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestIngBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so a break leaves it on the first missing view. For
    // example, if tv_tips is absent, the first five lookups succeed, the exception names
    // "<package>:id/tv_tips", and tv_title_test is not searched.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The header found under id title is wrapped only after its null check; the title field
      // keeps this wrapper, not the raw view.
      IncludeTitleWhiteBinding binding_title = IncludeTitleWhiteBinding.bind(title);

      id = R.id.tv_error_count;
      TextView tvErrorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCount == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = R.id.tv_test_type;
      TextView tvTestType = ViewBindings.findChildViewById(rootView, id);
      if (tvTestType == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title_test;
      TextView tvTitleTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTest == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; five are TextViews, so
      // swapping two still compiles but misbinds fields. The cast requires a LinearLayout root and
      // throws ClassCastException otherwise.
      return new ActivityTestIngBinding((LinearLayout) rootView, btn, rvList, binding_title,
          tvErrorCount, tvRightCount, tvTestType, tvTips, tvTitleTest);
    }
    // Reached only when a lookup returned null; the name comes from getResourceName on the stored
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
