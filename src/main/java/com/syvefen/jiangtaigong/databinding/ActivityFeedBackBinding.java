/*
 * Gives typed access to the feedback layout's views. inflate builds the tree and passes its root
 * to bind. bind finds the submit button, three text fields and the included title by id, and
 * returns an instance whose root is a LinearLayout. If a view is missing, bind throws a
 * NullPointerException with that view's resource name.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

/**
 * Binds the views of R.layout.activity_feed_back.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etLeaveWorks;

  @NonNull
  public final EditText etName;

  @NonNull
  public final IncludeTitleThemeBinding title;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etContact, @NonNull EditText etLeaveWorks, @NonNull EditText etName,
      @NonNull IncludeTitleThemeBinding title) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContact = etContact;
    this.etLeaveWorks = etLeaveWorks;
    this.etName = etName;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; getRoot() must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true the root is added here, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out reports the first of btn_submit,
    // et_contact, et_leave_works, et_name and title that is absent.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_leave_works;
      EditText etLeaveWorks = ViewBindings.findChildViewById(rootView, id);
      if (etLeaveWorks == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped by IncludeTitleThemeBinding.bind, and only that binding is
      // stored.
      IncludeTitleThemeBinding binding_title = IncludeTitleThemeBinding.bind(title);

      // Casting the root requires it to be a LinearLayout.
      return new ActivityFeedBackBinding((LinearLayout) rootView, btnSubmit, etContact,
          etLeaveWorks, etName, binding_title);
    }
    // Reached solely by a break; the message names the id, not the view type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
