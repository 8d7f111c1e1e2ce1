/*
 * Wraps the inflated activity_group_unit layout, exposing its twenty-one required views, one of
 * which is itself a nested binding for an included top bar. Inflate builds the tree and hands the
 * root to bind. Bind looks each view up in declaration order and passes the results to the private
 * constructor. The include view is not stored as a plain view: bind turns it into a
 * BaseTopBarBinding before moving on, so the top bar's own views are reached through that object.
 * Any missing view stops bind with an exception naming it, so a returned binding has no null
 * fields.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivityGroupUnitBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that type before storing it; getRoot
   * returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the view with id include, not that View itself, so its
   * type differs from every other field.
   */
  @NonNull
  public final BaseTopBarBinding include;

  @NonNull
  public final ImageView ivGroupCard;

  @NonNull
  public final ImageView ivSelIcon;

  @NonNull
  public final RelativeLayout rlAddVip;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlIcon1;

  @NonNull
  public final TextView tvClause;

  @NonNull
  public final TextView tvContactAddress;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvContactsPhone;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGroupCard;

  @NonNull
  public final TextView tvHopeDate;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdate;

  /**
   * The five EditText fields come last, matching their order in bind and in the constructor.
   */
  @NonNull
  public final EditText unitAddress;

  @NonNull
  public final EditText unitCard;

  @NonNull
  public final EditText unitContactName;

  @NonNull
  public final EditText unitContactPhone;

  @NonNull
  public final EditText unitName;

  /**
   * Argument order must match the call at the end of bind; many parameters share a type, so a
   * swapped pair would still compile and silently cross two fields.
   */
  private ActivityGroupUnitBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTopBarBinding include, @NonNull ImageView ivGroupCard,
      @NonNull ImageView ivSelIcon, @NonNull RelativeLayout rlAddVip,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlIcon1, @NonNull TextView tvClause,
      @NonNull TextView tvContactAddress, @NonNull TextView tvContacts,
      @NonNull TextView tvContactsPhone, @NonNull TextView tvDate, @NonNull TextView tvGroupCard,
      @NonNull TextView tvHopeDate, @NonNull TextView tvIcon, @NonNull TextView tvName,
      @NonNull TextView tvUpdate, @NonNull EditText unitAddress, @NonNull EditText unitCard,
      @NonNull EditText unitContactName, @NonNull EditText unitContactPhone,
      @NonNull EditText unitName) {
    this.rootView = rootView;
    this.include = include;
    this.ivGroupCard = ivGroupCard;
    this.ivSelIcon = ivSelIcon;
    this.rlAddVip = rlAddVip;
    this.rlDate = rlDate;
    this.rlIcon1 = rlIcon1;
    this.tvClause = tvClause;
    this.tvContactAddress = tvContactAddress;
    this.tvContacts = tvContacts;
    this.tvContactsPhone = tvContactsPhone;
    this.tvDate = tvDate;
    this.tvGroupCard = tvGroupCard;
    this.tvHopeDate = tvHopeDate;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvUpdate = tvUpdate;
    this.unitAddress = unitAddress;
    this.unitCard = unitCard;
    this.unitContactName = unitContactName;
    this.unitContactPhone = unitContactPhone;
    this.unitName = unitName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params declared on the root in XML are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent, when present, only supplies layout params, and
    // adding to it happens in the next step.
    View root = inflater.inflate(R.layout.activity_group_unit, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupUnitBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and names the
    // missing view.
    int id;
    missingId: {
      // The include view is looked up first, so a layout lacking it is reported before any other
      // view is checked.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include view is found; any exception it throws
      // propagates, and the remaining lookups here never happen.
      BaseTopBarBinding binding_include = BaseTopBarBinding.bind(include);

      // From here each lookup follows the same pattern of setting id, looking up and breaking on
      // null: with both iv_sel_icon and unit_card absent, the message names iv_sel_icon only.
      id = R.id.iv_group_card;
      ImageView ivGroupCard = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupCard == null) {
        break missingId;
      }

      id = R.id.iv_sel_icon;
      ImageView ivSelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelIcon == null) {
        break missingId;
      }

      id = R.id.rl_add_vip;
      RelativeLayout rlAddVip = ViewBindings.findChildViewById(rootView, id);
      if (rlAddVip == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_icon1;
      RelativeLayout rlIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon1 == null) {
        break missingId;
      }

      id = R.id.tv_clause;
      TextView tvClause = ViewBindings.findChildViewById(rootView, id);
      if (tvClause == null) {
        break missingId;
      }

      id = R.id.tv_contact_address;
      TextView tvContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvContactAddress == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_contacts_phone;
      TextView tvContactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsPhone == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_group_card;
      TextView tvGroupCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCard == null) {
        break missingId;
      }

      id = R.id.tv_hope_date;
      TextView tvHopeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeDate == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.unit_address;
      EditText unitAddress = ViewBindings.findChildViewById(rootView, id);
      if (unitAddress == null) {
        break missingId;
      }

      id = R.id.unit_card;
      EditText unitCard = ViewBindings.findChildViewById(rootView, id);
      if (unitCard == null) {
        break missingId;
      }

      id = R.id.unit_contact_name;
      EditText unitContactName = ViewBindings.findChildViewById(rootView, id);
      if (unitContactName == null) {
        break missingId;
      }

      id = R.id.unit_contact_phone;
      EditText unitContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (unitContactPhone == null) {
        break missingId;
      }

      id = R.id.unit_name;
      EditText unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a RelativeLayout, even after
      // all lookups succeeded; binding_include fills the include field.
      return new ActivityGroupUnitBinding((RelativeLayout) rootView, binding_include, ivGroupCard,
          ivSelIcon, rlAddVip, rlDate, rlIcon1, tvClause, tvContactAddress, tvContacts,
          tvContactsPhone, tvDate, tvGroupCard, tvHopeDate, tvIcon, tvName, tvUpdate, unitAddress,
          unitCard, unitContactName, unitContactPhone, unitName);
    }
    // Example message: "Missing required view with ID: com.syvefen.jiangtaigong:id/unit_name".
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception rather than a binding with gaps; nothing partially built is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
