/*
 * Wraps the activity_task_invite layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads read the layout and hand its root to bind, which finds
 * the flipper, the image and the plain view by id and builds the instance. bind is public, so it
 * also works on a tree inflated elsewhere. All fields are final and set once in the private
 * constructor.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivityTaskInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper filpper;

  @NonNull
  public final ImageView ivToGetMoney;

  @NonNull
  public final View view;

  private ActivityTaskInviteBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper filpper, @NonNull ImageView ivToGetMoney, @NonNull View view) {
    this.rootView = rootView;
    this.filpper = filpper;
    this.ivToGetMoney = ivToGetMoney;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false, so the parent only supplies layout parameters and
    // attaching happens by hand below; this means parent must be non-null whenever attachToParent
    // is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_task_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if iv_to_get_money is absent, the exception reads "Missing required view
    // with ID: <package>:id/iv_to_get_money", and view is never looked up.
    missingId: {
      id = R.id.filpper;
      ViewFlipper filpper = ViewBindings.findChildViewById(rootView, id);
      if (filpper == null) {
        break missingId;
      }

      id = R.id.iv_to_get_money;
      ImageView ivToGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivToGetMoney == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityTaskInviteBinding((LinearLayout) rootView, filpper, ivToGetMoney, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
