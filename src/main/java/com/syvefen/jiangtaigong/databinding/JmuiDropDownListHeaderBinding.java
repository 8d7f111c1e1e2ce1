/*
 * Binds the drop-down list header layout, whose root is a RelativeLayout, to an image, a text view
 * and a nested LinearLayout. inflate creates the tree and always delegates to bind. bind looks up
 * the three children and constructs the binding only when all of them are present. The instance
 * holds final references, and getRoot returns the same RelativeLayout.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class JmuiDropDownListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView jmuiLoadingImg;

  @NonNull
  public final TextView jmuiLoadingTxt;

  @NonNull
  public final LinearLayout loadingView;

  private JmuiDropDownListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView jmuiLoadingImg, @NonNull TextView jmuiLoadingTxt,
      @NonNull LinearLayout loadingView) {
    this.rootView = rootView;
    this.jmuiLoadingImg = jmuiLoadingImg;
    this.jmuiLoadingTxt = jmuiLoadingTxt;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiDropDownListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-specific layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiDropDownListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. The view is added by hand below, so bind
    // receives the inflated root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.jmui_drop_down_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiDropDownListHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each miss breaks here with id naming the failed view. Lookup order decides which missing
    // view is reported when several are absent.
    missingId: {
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

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new JmuiDropDownListHeaderBinding((RelativeLayout) rootView, jmuiLoadingImg,
          jmuiLoadingTxt, loadingView);
    }
    // The message names the first missing id, which points to the mismatch between layout and
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
