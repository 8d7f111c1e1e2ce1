/*
 * Wraps the activity_search_artisan layout and exposes an EditText, an ImageView, a TagFlowLayout,
 * a TextView and a plain View as final fields. Both inflate overloads end in bind, which checks
 * the five ids in a fixed order and throws naming the first missing one. The root is returned by
 * getRoot typed as LinearLayout.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchArtisanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivSearch;

  /**
   * TagFlowLayout comes from the com.zhy flowlayout library; the binding only holds the reference
   * and sets nothing on it.
   */
  @NonNull
  public final TagFlowLayout tflLay;

  @NonNull
  public final TextView tvClear;

  /**
   * Typed as plain View, so any view class under v_status is accepted and callers get only the
   * View API.
   */
  @NonNull
  public final View vStatus;

  private ActivitySearchArtisanBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivSearch, @NonNull TagFlowLayout tflLay,
      @NonNull TextView tvClear, @NonNull View vStatus) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSearch = ivSearch;
    this.tflLay = tflLay;
    this.tvClear = tvClear;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchArtisanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchArtisanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; whether it is added depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.activity_search_artisan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchArtisanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tfl_lay;
      // The lookup matches by id alone; if the view under tfl_lay is not a TagFlowLayout, the
      // assignment throws ClassCastException.
      TagFlowLayout tflLay = ViewBindings.findChildViewById(rootView, id);
      if (tflLay == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.v_status;
      // Last lookup; because the target type is just View, this one can fail only by being absent.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The cast assumes the top element of activity_search_artisan is a LinearLayout; a view from
      // another layout fails here or at an earlier lookup.
      return new ActivitySearchArtisanBinding((LinearLayout) rootView, etContent, ivSearch, tflLay,
          tvClear, vStatus);
    }
    // On failure id holds the last id tried, so the message names exactly the first view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
