/*
 * Holds typed references to the views of the activity_person_info layout, including a nested
 * binding for the view with id title. Either inflate overload inflates that layout and hands its
 * root to bind. bind looks up twenty ids in field order, converts the title view into an
 * IncludeTitleThemeBinding, and passes everything to the private constructor. If any lookup
 * returns null, bind stops at that id and throws with its resource name. The root passed to bind
 * must be a LinearLayout.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText etInfoName;

  @NonNull
  public final EditText etProfile;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Holds the binding produced from the included title view, not the raw view, so its children are
   * reached through this object.
   */
  @NonNull
  public final IncludeTitleThemeBinding title;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvInfoNum;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayRange;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvSelectJob;

  @NonNull
  public final TextView tvSelectLocation;

  @NonNull
  public final TextView tvSelectSex;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private so that instances are built only by bind, after every argument has been checked for
   * null.
   */
  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull EditText etInfoName, @NonNull EditText etProfile, @NonNull ImageView ivCamera,
      @NonNull ImageView ivPhoto, @NonNull IncludeTitleThemeBinding title,
      @NonNull TextView tvBindPhone, @NonNull TextView tvCity, @NonNull TextView tvEndTime,
      @NonNull TextView tvInfoNum, @NonNull TextView tvIntro, @NonNull TextView tvJob,
      @NonNull TextView tvName, @NonNull TextView tvPayRange, @NonNull TextView tvSelectCity,
      @NonNull TextView tvSelectJob, @NonNull TextView tvSelectLocation,
      @NonNull TextView tvSelectSex, @NonNull TextView tvSex, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.button = button;
    this.etInfoName = etInfoName;
    this.etProfile = etProfile;
    this.ivCamera = ivCamera;
    this.ivPhoto = ivPhoto;
    this.title = title;
    this.tvBindPhone = tvBindPhone;
    this.tvCity = tvCity;
    this.tvEndTime = tvEndTime;
    this.tvInfoNum = tvInfoNum;
    this.tvIntro = tvIntro;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvPayRange = tvPayRange;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectJob = tvSelectJob;
    this.tvSelectLocation = tvSelectLocation;
    this.tvSelectSex = tvSelectSex;
    this.tvSex = tvSex;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the root's layout params even though inflate is told not to attach.
   * The attach, when requested, happens through addView before binding, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in field order and stops at the first one that is absent, so the error always
   * names a single id, the earliest missing one in that order.
   */
  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the view that was not found.
    // For example, if button is present but et_info_name is absent, the message is built from
    // R.id.et_info_name.
    int id;
    // Every break jumps past the return to the exception, so the constructor runs only when all
    // lookups succeeded.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_info_name;
      EditText etInfoName = ViewBindings.findChildViewById(rootView, id);
      if (etInfoName == null) {
        break missingId;
      }

      id = R.id.et_profile;
      EditText etProfile = ViewBindings.findChildViewById(rootView, id);
      if (etProfile == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because the field stores a binding built from it, not the view
      // itself.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The null check above must come first, since bind is only called with a view that was
      // actually found.
      IncludeTitleThemeBinding title = IncludeTitleThemeBinding.bind(titleView);

      // Constant names must match the layout ids exactly, including mixed case, so tv_bindPhone,
      // tv_SelectJob and tv_selectSex are spelled as the layout declares them even though their
      // field names follow one style.
      id = R.id.tv_bindPhone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_info_num;
      TextView tvInfoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNum == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_range;
      TextView tvPayRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRange == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_SelectJob;
      TextView tvSelectJob = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectJob == null) {
        break missingId;
      }

      id = R.id.tv_select_location;
      TextView tvSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLocation == null) {
        break missingId;
      }

      id = R.id.tv_selectSex;
      TextView tvSelectSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSex == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type fails this cast with
      // ClassCastException.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, button, etInfoName, etProfile,
          ivCamera, ivPhoto, title, tvBindPhone, tvCity, tvEndTime, tvInfoNum, tvIntro, tvJob,
          tvName, tvPayRange, tvSelectCity, tvSelectJob, tvSelectLocation, tvSelectSex, tvSex,
          tvStartTime);
    }
    // getResourceName turns the int back into a name such as com.syvefen.jiangtaigong:id/button
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here, at bind time, with its resource name, instead of as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
