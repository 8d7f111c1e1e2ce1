/*
 * Binds one TextView badge to a ViewGroup the caller supplies: inflate adds the
 * notifications_badge views straight into parent and then binds parent itself, so getRoot returns
 * that parent, not a new view. bind keeps the root as a plain View, so any view type can serve as
 * root.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class NotificationsBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView notificationsBadge;

  private NotificationsBadgeBinding(@NonNull View rootView, @NonNull TextView notificationsBadge) {
    this.rootView = rootView;
    this.notificationsBadge = notificationsBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check makes a null parent fail here
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated views to parent, and no overload here leaves
    // them detached.
    inflater.inflate(R.layout.notifications_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationsBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notifications_badge;
      TextView notificationsBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBadge == null) {
        break missingId;
      }

      // No cast is made, unlike the other holders, because the root field is typed as View.
      return new NotificationsBadgeBinding(rootView, notificationsBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
