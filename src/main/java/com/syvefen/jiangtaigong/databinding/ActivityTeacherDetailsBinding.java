/*
 * Gives typed fields for the activity_teacher_details layout: a photo image, a list, a nested
 * title header and seven text views. inflate loads the layout and calls bind, which looks each
 * view up under the root in turn. For the title, bind wraps the found view in its own
 * IncludeTitleWhiteBinding, so the header is reached through that object. The private constructor
 * stores everything once, so an instance comes only from bind.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivityTeacherDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds a binding object built from the view with id title, not the view itself.
   */
  @NonNull
  public final IncludeTitleWhiteBinding title;

  @NonNull
  public final TextView tvAuthState;

  @NonNull
  public final TextView tvCygw;

  @NonNull
  public final TextView tvCyjl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShzw;

  @NonNull
  public final TextView tvZihao;

  @NonNull
  public final TextView tvZpzs;

  private ActivityTeacherDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull RecyclerView rvList, @NonNull IncludeTitleWhiteBinding title,
      @NonNull TextView tvAuthState, @NonNull TextView tvCygw, @NonNull TextView tvCyjl,
      @NonNull TextView tvName, @NonNull TextView tvShzw, @NonNull TextView tvZihao,
      @NonNull TextView tvZpzs) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.rvList = rvList;
    this.title = title;
    this.tvAuthState = tvAuthState;
    this.tvCygw = tvCygw;
    this.tvCyjl = tvCyjl;
    this.tvName = tvName;
    this.tvShzw = tvShzw;
    this.tvZihao = tvZihao;
    this.tvZpzs = tvZpzs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached with the parent's layout parameters; a true attachToParent
    // then adds it by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_teacher_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from iv_photo through tv_zpzs, and the first null breaks out with id set to that
    // view's id. For example, if only tv_zihao is missing, all earlier views are found, then the
    // exception names "<package>:id/tv_zihao" and tv_zpzs is never searched.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      // The include is located first as a plain View; only after the null check is it handed to
      // IncludeTitleWhiteBinding.bind, whose result is what the title field keeps.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binding_title = IncludeTitleWhiteBinding.bind(title);

      id = R.id.tv_auth_state;
      TextView tvAuthState = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthState == null) {
        break missingId;
      }

      id = R.id.tv_cygw;
      TextView tvCygw = ViewBindings.findChildViewById(rootView, id);
      if (tvCygw == null) {
        break missingId;
      }

      id = R.id.tv_cyjl;
      TextView tvCyjl = ViewBindings.findChildViewById(rootView, id);
      if (tvCyjl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shzw;
      TextView tvShzw = ViewBindings.findChildViewById(rootView, id);
      if (tvShzw == null) {
        break missingId;
      }

      id = R.id.tv_zihao;
      TextView tvZihao = ViewBindings.findChildViewById(rootView, id);
      if (tvZihao == null) {
        break missingId;
      }

      id = R.id.tv_zpzs;
      TextView tvZpzs = ViewBindings.findChildViewById(rootView, id);
      if (tvZpzs == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Seven of them are
      // TextViews, so swapping two would still compile but would wire the wrong view to each
      // field. The root must also be a LinearLayout or the cast throws.
      return new ActivityTeacherDetailsBinding((LinearLayout) rootView, ivPhoto, rvList,
          binding_title, tvAuthState, tvCygw, tvCyjl, tvName, tvShzw, tvZihao, tvZpzs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
