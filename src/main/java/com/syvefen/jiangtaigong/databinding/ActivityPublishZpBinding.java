/*
 * Holds typed references to the seven views of activity_publish_zp, a layout rooted at a
 * RelativeLayout: two Buttons, two TextViews, two EditTexts and an ImageView. The inflate
 * overloads build the tree and pass its root to bind. bind finds each view by ID in
 * field-declaration order and passes them to the private constructor. If any lookup returns null,
 * no binding is created and a NullPointerException names the first missing ID.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivityPublishZpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancal;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final TextView contentTextNum;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivMovieIcon;

  @NonNull
  public final TextView titleTextNum;

  /**
   * Parameter order matches field-declaration order, and bind passes the seven views in that same
   * order. Reordering one list without the other would silently swap views of the same type, such
   * as etContent and etTitle, with no compile error.
   */
  private ActivityPublishZpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancal,
      @NonNull Button btnPublish, @NonNull TextView contentTextNum, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull ImageView ivMovieIcon, @NonNull TextView titleTextNum) {
    this.rootView = rootView;
    this.btnCancal = btnCancal;
    this.btnPublish = btnPublish;
    this.contentTextNum = contentTextNum;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivMovieIcon = ivMovieIcon;
    this.titleTextNum = titleTextNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishZpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishZpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the root itself. A non-null parent is used
    // only to generate its LayoutParams.
    View root = inflater.inflate(R.layout.activity_publish_zp, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishZpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancal;
      Button btnCancal = ViewBindings.findChildViewById(rootView, id);
      if (btnCancal == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      // Each lookup first stores its ID in id. If content_textNum is missing while both buttons
      // exist, the exception names content_textNum, and the later lookups for et_content and the
      // rest never run.
      id = R.id.content_textNum;
      TextView contentTextNum = ViewBindings.findChildViewById(rootView, id);
      if (contentTextNum == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_movie_icon;
      ImageView ivMovieIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieIcon == null) {
        break missingId;
      }

      // Last lookup, so reaching the constructor below means all seven views were found.
      id = R.id.title_textNum;
      TextView titleTextNum = ViewBindings.findChildViewById(rootView, id);
      if (titleTextNum == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws a ClassCastException otherwise.
      return new ActivityPublishZpBinding((RelativeLayout) rootView, btnCancal, btnPublish,
          contentTextNum, etContent, etTitle, ivMovieIcon, titleTextNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
