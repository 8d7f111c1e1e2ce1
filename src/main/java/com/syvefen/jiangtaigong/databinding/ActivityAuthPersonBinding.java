/*
 * Binds the activity_auth_person layout to typed references for two buttons, three text inputs,
 * two lists and an included title bar. inflate builds the tree from the layout and hands the root
 * to bind. bind checks each ID in turn and either returns a complete binding or throws, naming the
 * first ID that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivityAuthPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A second list with its own ID, rv_list2, distinct from rvList.
   */
  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final IncludeTitleThemeBinding title;

  private ActivityAuthPersonBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetCode,
      @NonNull Button btnSubmit, @NonNull EditText etCode, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull RecyclerView rvList, @NonNull RecyclerView rvList2,
      @NonNull IncludeTitleThemeBinding title) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rvList = rvList;
    this.rvList2 = rvList2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params; attaching is left to the addView that
    // follows.
    View root = inflater.inflate(R.layout.activity_auth_person, parent, false);
    // With attachToParent true, parent has to be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup breaks out with id still holding that ID; for example, a missing et_code
   * stops the search before et_name, and the message names et_code.
   */
  @NonNull
  public static ActivityAuthPersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_get_code;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list2;
      RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title layout gets its own binding, whose bind can throw for views missing
      // inside it.
      IncludeTitleThemeBinding binding_title = IncludeTitleThemeBinding.bind(title);

      // Built only after every lookup succeeded; the cast makes the root's type a LinearLayout
      // requirement.
      return new ActivityAuthPersonBinding((LinearLayout) rootView, btnGetCode, btnSubmit, etCode,
          etName, etPhone, rvList, rvList2, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
