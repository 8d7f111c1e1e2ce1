/*
 * Binds the activity_qr_code layout, rooted at a LinearLayout, to typed fields: an ImageView, two
 * LinearLayouts, a TextView and the included title bar. inflate creates the tree and passes its
 * root to bind. bind looks up each view in field-declaration order, wraps the included title in
 * its own binding, and constructs this binding only if every lookup succeeds. A missing view makes
 * bind throw a NullPointerException that names its ID.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  /**
   * llSave and llScan share a type, so their positions in the constructor and in bind's call must
   * stay in step, or the two fields would be swapped without any compile error.
   */
  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llScan;

  /**
   * A nested binding created from the included view, through which the title bar's own views are
   * reached.
   */
  @NonNull
  public final IncludeTitleThemeBinding title;

  @NonNull
  public final TextView tvName;

  private ActivityQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llScan,
      @NonNull IncludeTitleThemeBinding title, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.llSave = llSave;
    this.llScan = llScan;
    this.title = title;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. The parent, when given, only shapes its LayoutParams, and
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.title;
      // The included title is found as a plain View first. A null result breaks out with
      // R.id.title before any nested binding is attempted.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      IncludeTitleThemeBinding binding_title = IncludeTitleThemeBinding.bind(title);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all five lookups returned non-null. The LinearLayout cast throws a
      // ClassCastException for a root of another type.
      return new ActivityQrCodeBinding((LinearLayout) rootView, ivCode, llSave, llScan,
          binding_title, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If ll_save and tv_name were both absent, the message names ll_save, because lookups stop at
    // the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
