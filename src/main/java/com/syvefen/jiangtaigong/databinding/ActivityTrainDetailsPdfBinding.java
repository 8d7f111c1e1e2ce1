/*
 * Binds the activity_train_details_pdf layout, with a PDFView from the barteksc pdfviewer library,
 * the included title and a divider view, under a LinearLayout root. inflate creates the layout
 * without attaching it, can add it to a parent, and delegates to bind. bind fails with a
 * NullPointerException naming the first missing id.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.syvefen.jiangtaigong.R;

public final class ActivityTrainDetailsPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final IncludeTitleWhiteBinding title;

  /**
   * A plain View with no narrower type, so it is looked up and stored as View.
   */
  @NonNull
  public final View vDiv1;

  private ActivityTrainDetailsPdfBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView,
      @NonNull IncludeTitleWhiteBinding title, @NonNull View vDiv1) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.title = title;
    this.vDiv1 = vDiv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainDetailsPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainDetailsPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_train_details_pdf, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainDetailsPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first. If both pdfView and v_div_1 are missing, the exception names pdfView, since
      // the break happens before any later lookup.
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped by the included layout's binding, so title exposes that layout's
      // views.
      IncludeTitleWhiteBinding binding_title = IncludeTitleWhiteBinding.bind(title);

      id = R.id.v_div_1;
      View vDiv1 = ViewBindings.findChildViewById(rootView, id);
      if (vDiv1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityTrainDetailsPdfBinding((LinearLayout) rootView, pdfView, binding_title,
          vDiv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
