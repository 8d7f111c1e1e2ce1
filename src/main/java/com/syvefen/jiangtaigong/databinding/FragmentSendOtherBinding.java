/*
 * Binds the fragment_send_other layout, whose root is a SendOtherView holding one required
 * ListView. bind finds other_list_view and reuses the root itself as the sendOtherView field, so
 * getRoot and sendOtherView return the same object. A missing list makes bind throw a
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
import com.syvefen.jiangtaigong.im.file.SendOtherView;

public final class FragmentSendOtherBinding implements ViewBinding {
  @NonNull
  private final SendOtherView rootView;

  @NonNull
  public final ListView otherListView;

  /**
   * Same object as rootView, exposed under this name.
   */
  @NonNull
  public final SendOtherView sendOtherView;

  private FragmentSendOtherBinding(@NonNull SendOtherView rootView,
      @NonNull ListView otherListView, @NonNull SendOtherView sendOtherView) {
    this.rootView = rootView;
    this.otherListView = otherListView;
    this.sendOtherView = sendOtherView;
  }

  @Override
  @NonNull
  public SendOtherView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is attached by addView below when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendOtherBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // other_list_view is the only id looked up, so the throw can only ever report that id.
    missingId: {
      id = R.id.other_list_view;
      ListView otherListView = ViewBindings.findChildViewById(rootView, id);
      if (otherListView == null) {
        break missingId;
      }

      // The root is used directly for sendOtherView; a root of another class throws
      // ClassCastException here, after the list lookup has succeeded.
      SendOtherView sendOtherView = (SendOtherView) rootView;

      return new FragmentSendOtherBinding((SendOtherView) rootView, otherListView, sendOtherView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
