/*
 * Binds the loading-view layout to its RelativeLayout root, a loading image and a loading text
 * view. The inflate overloads create the views and pass the root to bind, which casts it and looks
 * up the two children. jmuiDialogView and getRoot refer to one object, the root itself, so
 * changing one changes the other.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class JmuiLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout jmuiDialogView;

  @NonNull
  public final ImageView jmuiLoadingImg;

  @NonNull
  public final TextView jmuiLoadingTxt;

  private JmuiLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout jmuiDialogView, @NonNull ImageView jmuiLoadingImg,
      @NonNull TextView jmuiLoadingTxt) {
    this.rootView = rootView;
    this.jmuiDialogView = jmuiDialogView;
    this.jmuiLoadingImg = jmuiLoadingImg;
    this.jmuiLoadingTxt = jmuiLoadingTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added manually when requested, so the same root always reaches bind.
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.jmui_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiLoadingViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The layout's top view carries the jmui_dialog_view id, so it is taken by casting instead
      // of searching. A search under rootView would look only at its descendants.
      RelativeLayout jmuiDialogView = (RelativeLayout) rootView;

      // Two lookups follow, and a missing one leaves its id in id for the exception below.
      id = R.id.jmui_loading_img;
      ImageView jmuiLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (jmuiLoadingImg == null) {
        break missingId;
      }

      id = R.id.jmui_loading_txt;
      TextView jmuiLoadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (jmuiLoadingTxt == null) {
        break missingId;
      }

      // rootView and jmuiDialogView are passed as the same instance.
      return new JmuiLoadingViewBinding((RelativeLayout) rootView, jmuiDialogView, jmuiLoadingImg,
          jmuiLoadingTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
