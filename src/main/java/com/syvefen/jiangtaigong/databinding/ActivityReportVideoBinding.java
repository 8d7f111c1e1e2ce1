/*
 * Wraps the activity_report_video layout and exposes a RecyclerView, the included title binding
 * and one TextView as final fields. Both inflate overloads end in bind, which looks up the three
 * ids in order and throws naming the first one it cannot find.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivityReportVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final IncludeTitleWhiteBinding title;

  @NonNull
  public final TextView tvReport;

  private ActivityReportVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull IncludeTitleWhiteBinding title,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.title = title;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching happens on the next line, so the
    // returned view is the inflated root itself.
    View root = inflater.inflate(R.layout.activity_report_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycleView;
      // This lookup runs first, so when both recycleView and tv_report are absent the error names
      // recycleView.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested title binding is built before tv_report is checked, so its own lookups run even
      // if the following check then fails.
      IncludeTitleWhiteBinding binding_title = IncludeTitleWhiteBinding.bind(title);

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new ActivityReportVideoBinding((LinearLayout) rootView, recycleView, binding_title,
          tvReport);
    }
    // getResourceName gives the package:id/name form; when only tv_report is missing, the message
    // ends in id/tv_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
