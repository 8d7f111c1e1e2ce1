/*
 * Binds the views of the activity_test_ing_error layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up each required child by id, wraps the included title layout in its own
 * binding, and only then calls the private constructor. A finished binding never changes. Any
 * missing view stops construction with a NullPointerException that names that view's resource.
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

public final class ActivityTestIngErrorBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList2;

  /**
   * Binding for the included title layout. bind builds it from the view with R.id.title instead of
   * keeping a bare View.
   */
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

  private ActivityTestIngErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout llDelete, @NonNull RecyclerView rvList, @NonNull RecyclerView rvList2,
      @NonNull IncludeTitleWhiteBinding title, @NonNull TextView tvErrorCount,
      @NonNull TextView tvRightCount, @NonNull TextView tvTestType, @NonNull TextView tvTips,
      @NonNull TextView tvTitleTest) {
    this.rootView = rootView;
    this.btn = btn;
    this.llDelete = llDelete;
    this.rvList = rvList;
    this.rvList2 = rvList2;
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
  public static ActivityTestIngErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestIngErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent only supplies layout params here, and
    // the returned root stays the layout's own root view rather than the parent. When attaching is
    // wanted, the addView below does it.
    View root = inflater.inflate(R.layout.activity_test_ing_error, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestIngErrorBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching. A break therefore leaves id
    // holding the first view not found and jumps straight to the exception after the block.
    missingId: {
      id = R.id.btn;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no descendant has the id.
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list_2;
      RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      id = R.id.title;
      // The included title is fetched as a plain View and passed to the title layout's own
      // binding, so its inner views are reached through the title field.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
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

      // Reached only when every lookup succeeded. The cast requires the root to be a LinearLayout;
      // otherwise a ClassCastException is thrown instead of the missing-view error.
      return new ActivityTestIngErrorBinding((LinearLayout) rootView, btn, llDelete, rvList,
          rvList2, binding_title, tvErrorCount, tvRightCount, tvTestType, tvTips, tvTitleTest);
    }
    // Example: if tv_tips is absent, id still holds R.id.tv_tips when the break fires, and
    // tv_title_test is never searched. getResourceName turns that id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
