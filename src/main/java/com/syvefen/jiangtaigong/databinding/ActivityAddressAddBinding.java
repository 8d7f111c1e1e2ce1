/*
 * Gives typed access to the address-add screen's views. inflate builds the view tree and passes
 * its root to bind. bind finds each required view by id, wraps the included title in its own
 * binding, and returns an instance whose getRoot is the LinearLayout root. If any view is absent,
 * bind throws instead of returning a partial binding.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

/**
 * Binds the views of R.layout.activity_address_add.
 */
public final class ActivityAddressAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Switch swDefault;

  @NonNull
  public final IncludeTitleThemeBinding title;

  @NonNull
  public final TextView tvSelectCity;

  private ActivityAddressAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAddress, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull Switch swDefault, @NonNull IncludeTitleThemeBinding title,
      @NonNull TextView tvSelectCity) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.swDefault = swDefault;
    this.title = title;
    this.tvSelectCity = tvSelectCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated unattached; the caller adds getRoot() to the window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only contributes LayoutParams. Attaching is done by
    // hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressAddBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id not found in this
    // order.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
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

      id = R.id.sw_default;
      Switch swDefault = ViewBindings.findChildViewById(rootView, id);
      if (swDefault == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The view found under R.id.title is handed to IncludeTitleThemeBinding.bind, and that
      // binding is what the title field keeps.
      IncludeTitleThemeBinding binding_title = IncludeTitleThemeBinding.bind(title);

      id = R.id.tv_select_city;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails here with a ClassCastException.
      return new ActivityAddressAddBinding((LinearLayout) rootView, btnSubmit, etAddress, etName,
          etPhone, swDefault, binding_title, tvSelectCity);
    }
    // Reached only through a break. The numeric id becomes its resource name, for example
    // package:id/et_phone, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
