/*
 * Binds the fragment_mine layout to 37 typed view fields plus its LinearLayout root. inflate
 * creates the tree, optionally adds it to a parent, and then delegates to bind. bind searches for
 * each id in a fixed order, and only when all 37 are present does it call the private constructor,
 * which copies each one into a final field. Unlike the other two bindings, it has no nested
 * include binding, so every field is a direct view. A missing id stops the search at that point
 * and raises a NullPointerException carrying that id's resource name.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

/**
 * Immutable after construction: every view reference is final and set exactly once by the
 * constructor.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned unchanged by getRoot; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNameLevel;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUpdatePerson;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llAuth2;

  @NonNull
  public final LinearLayout llAuthCom;

  @NonNull
  public final LinearLayout llAuthName;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llLearnCard;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llNeedList;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final LinearLayout llOrderYes;

  @NonNull
  public final LinearLayout llQrcode;

  @NonNull
  public final LinearLayout llWorkThing;

  @NonNull
  public final LinearLayout llZan;

  /**
   * Bound as RatingBar, so the layout element with this id must be that type or a subclass for the
   * assignment in bind to hold.
   */
  @NonNull
  public final RatingBar rbLevelCom;

  /**
   * Bound with the androidx NestedScrollView type, so the layout must use that class (or a
   * subclass) under this id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAuth2;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLearnCard;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvZan;

  /**
   * Typed as ImageView despite the v prefix, and looked up with that type in bind.
   */
  @NonNull
  public final ImageView vAuth1;

  @NonNull
  public final ImageView vAuth2;

  /**
   * The only field bound as a bare View, so no widget type is assumed for this element.
   */
  @NonNull
  public final View vStatus;

  /**
   * The argument order must match the call in bind exactly. With 17 LinearLayout and 9 TextView
   * parameters, swapping two arguments of the same type would still compile but put a view in the
   * wrong field.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNameLevel,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivSetting, @NonNull ImageView ivSex,
      @NonNull ImageView ivUpdatePerson, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAuth,
      @NonNull LinearLayout llAuth2, @NonNull LinearLayout llAuthCom,
      @NonNull LinearLayout llAuthName, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llFriend,
      @NonNull LinearLayout llLearnCard, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llNeedList, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llOrderNo, @NonNull LinearLayout llOrderYes,
      @NonNull LinearLayout llQrcode, @NonNull LinearLayout llWorkThing,
      @NonNull LinearLayout llZan, @NonNull RatingBar rbLevelCom,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAuth, @NonNull TextView tvAuth2,
      @NonNull TextView tvAuthName, @NonNull TextView tvFans, @NonNull TextView tvFollow,
      @NonNull TextView tvLearnCard, @NonNull TextView tvLike, @NonNull TextView tvNickName,
      @NonNull TextView tvZan, @NonNull ImageView vAuth1, @NonNull ImageView vAuth2,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.ivNameLevel = ivNameLevel;
    this.ivQrcode = ivQrcode;
    this.ivSetting = ivSetting;
    this.ivSex = ivSex;
    this.ivUpdatePerson = ivUpdatePerson;
    this.ivUserAvatar = ivUserAvatar;
    this.llAddress = llAddress;
    this.llAuth = llAuth;
    this.llAuth2 = llAuth2;
    this.llAuthCom = llAuthCom;
    this.llAuthName = llAuthName;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llFriend = llFriend;
    this.llLearnCard = llLearnCard;
    this.llLike = llLike;
    this.llNeedList = llNeedList;
    this.llOrder = llOrder;
    this.llOrderNo = llOrderNo;
    this.llOrderYes = llOrderYes;
    this.llQrcode = llQrcode;
    this.llWorkThing = llWorkThing;
    this.llZan = llZan;
    this.rbLevelCom = rbLevelCom;
    this.scrollView = scrollView;
    this.tvAuth = tvAuth;
    this.tvAuth2 = tvAuth2;
    this.tvAuthName = tvAuthName;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvLearnCard = tvLearnCard;
    this.tvLike = tvLike;
    this.tvNickName = tvNickName;
    this.tvZan = tvZan;
    this.vAuth1 = vAuth1;
    this.vAuth2 = vAuth2;
    this.vStatus = vStatus;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: any break jumps past the constructor call to the error path, leaving id set
    // to the lookup that failed.
    missingId: {
      // The lookups run in the order the fields are declared. If several views are absent, only
      // the earliest in this sequence is reported.
      id = R.id.iv_name_level;
      ImageView ivNameLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivNameLevel == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_update_person;
      ImageView ivUpdatePerson = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdatePerson == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      // ll_auth2 is a separate id from ll_auth; both must exist, and each is checked on its own.
      id = R.id.ll_auth2;
      LinearLayout llAuth2 = ViewBindings.findChildViewById(rootView, id);
      if (llAuth2 == null) {
        break missingId;
      }

      id = R.id.ll_auth_com;
      LinearLayout llAuthCom = ViewBindings.findChildViewById(rootView, id);
      if (llAuthCom == null) {
        break missingId;
      }

      id = R.id.ll_auth_name;
      LinearLayout llAuthName = ViewBindings.findChildViewById(rootView, id);
      if (llAuthName == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      // Worked case: if ll_friend is absent, the 13 views found before it are discarded. The
      // remaining 23 are never searched, and the exception names ll_friend.
      id = R.id.ll_friend;
      LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.ll_learn_card;
      LinearLayout llLearnCard = ViewBindings.findChildViewById(rootView, id);
      if (llLearnCard == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_need_list;
      LinearLayout llNeedList = ViewBindings.findChildViewById(rootView, id);
      if (llNeedList == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_order_no;
      LinearLayout llOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNo == null) {
        break missingId;
      }

      id = R.id.ll_order_yes;
      LinearLayout llOrderYes = ViewBindings.findChildViewById(rootView, id);
      if (llOrderYes == null) {
        break missingId;
      }

      id = R.id.ll_qrcode;
      LinearLayout llQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llQrcode == null) {
        break missingId;
      }

      id = R.id.ll_work_thing;
      LinearLayout llWorkThing = ViewBindings.findChildViewById(rootView, id);
      if (llWorkThing == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.rb_level_com;
      RatingBar rbLevelCom = ViewBindings.findChildViewById(rootView, id);
      if (rbLevelCom == null) {
        break missingId;
      }

      // This id uses camelCase in the layout, so its constant is R.id.scrollView rather than an
      // underscored form.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth2;
      TextView tvAuth2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth2 == null) {
        break missingId;
      }

      id = R.id.tv_auth_name;
      TextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_learn_card;
      TextView tvLearnCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnCard == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.v_auth1;
      ImageView vAuth1 = ViewBindings.findChildViewById(rootView, id);
      if (vAuth1 == null) {
        break missingId;
      }

      id = R.id.v_auth2;
      ImageView vAuth2 = ViewBindings.findChildViewById(rootView, id);
      if (vAuth2 == null) {
        break missingId;
      }

      // Last lookup. Passing it means all 37 required children were found.
      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind was given a root of another
      // type, even when every child was found.
      return new FragmentMineBinding((LinearLayout) rootView, ivNameLevel, ivQrcode, ivSetting,
          ivSex, ivUpdatePerson, ivUserAvatar, llAddress, llAuth, llAuth2, llAuthCom, llAuthName,
          llFans, llFollow, llFriend, llLearnCard, llLike, llNeedList, llOrder, llOrderNo,
          llOrderYes, llQrcode, llWorkThing, llZan, rbLevelCom, scrollView, tvAuth, tvAuth2,
          tvAuthName, tvFans, tvFollow, tvLearnCard, tvLike, tvNickName, tvZan, vAuth1, vAuth2,
          vStatus);
    }
    // Reached only after a break, so id always holds an assigned constant from one of the lookups
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // "com.syvefen.jiangtaigong:id/ll_zan", so the missing element can be found in the layout
    // without decoding the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
