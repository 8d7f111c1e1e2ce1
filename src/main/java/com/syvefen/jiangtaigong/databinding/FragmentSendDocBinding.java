/*
 * Binds the fragment_send_doc layout, whose root is a SendDocumentView holding one required
 * ListView. bind finds file_list_view and reuses the root itself as the sendDocView field, so
 * getRoot and sendDocView return the same object. A missing list makes bind throw a
 * NullPointerException naming its id.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.im.file.SendDocumentView;

public final class FragmentSendDocBinding implements ViewBinding {
  @NonNull
  private final SendDocumentView rootView;

  @NonNull
  public final ListView fileListView;

  /**
   * Same object as rootView, exposed under this name.
   */
  @NonNull
  public final SendDocumentView sendDocView;

  private FragmentSendDocBinding(@NonNull SendDocumentView rootView,
      @NonNull ListView fileListView, @NonNull SendDocumentView sendDocView) {
    this.rootView = rootView;
    this.fileListView = fileListView;
    this.sendDocView = sendDocView;
  }

  @Override
  @NonNull
  public SendDocumentView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; addView below attaches when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_send_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendDocBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // file_list_view is the only id looked up, so any break reports that id.
    missingId: {
      id = R.id.file_list_view;
      ListView fileListView = ViewBindings.findChildViewById(rootView, id);
      if (fileListView == null) {
        break missingId;
      }

      // The root is used directly for sendDocView; a root of another class throws
      // ClassCastException here, after the list lookup has succeeded.
      SendDocumentView sendDocView = (SendDocumentView) rootView;

      return new FragmentSendDocBinding((SendDocumentView) rootView, fileListView, sendDocView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
