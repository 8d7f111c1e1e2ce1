/*
 * Binds the children of the activity_image_browser layout, whose root is a RelativeLayout, to
 * typed fields. inflate builds the tree and passes its root to bind, which looks up seven children
 * by id in a fixed order. The binding is built only if all seven are found; otherwise a
 * NullPointerException names the first one missing. One field, imageBrowserView, is not looked up
 * at all but is the root itself.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.im.ImgBrowserViewPager;

public final class ActivityImageBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout checkBoxRl;

  @NonNull
  public final TextView chooseTv;

  /**
   * Same object as rootView, so it can never be null and needs no lookup; it gives public access
   * to the root under this name.
   */
  @NonNull
  public final RelativeLayout imageBrowserView;

  /**
   * The lookup result is assigned to this pager type, so a view of another class at
   * img_browser_viewpager fails with a ClassCastException in bind.
   */
  @NonNull
  public final ImgBrowserViewPager imgBrowserViewpager;

  @NonNull
  public final Button loadImageBtn;

  @NonNull
  public final CheckBox originPictureCb;

  @NonNull
  public final CheckBox pictureSelectedCb;

  @NonNull
  public final TextView totalSizeTv;

  /**
   * Private, so every instance comes from bind after all seven lookups returned non-null.
   */
  private ActivityImageBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkBoxRl, @NonNull TextView chooseTv,
      @NonNull RelativeLayout imageBrowserView, @NonNull ImgBrowserViewPager imgBrowserViewpager,
      @NonNull Button loadImageBtn, @NonNull CheckBox originPictureCb,
      @NonNull CheckBox pictureSelectedCb, @NonNull TextView totalSizeTv) {
    this.rootView = rootView;
    this.checkBoxRl = checkBoxRl;
    this.chooseTv = chooseTv;
    this.imageBrowserView = imageBrowserView;
    this.imgBrowserViewpager = imgBrowserViewpager;
    this.loadImageBtn = loadImageBtn;
    this.originPictureCb = originPictureCb;
    this.pictureSelectedCb = pictureSelectedCb;
    this.totalSizeTv = totalSizeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's root rather than parent; attaching, when asked,
    // happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, and only the first missing id is reported.
   */
  @NonNull
  public static ActivityImageBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check_box_rl;
      RelativeLayout checkBoxRl = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRl == null) {
        break missingId;
      }

      id = R.id.choose_tv;
      TextView chooseTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseTv == null) {
        break missingId;
      }

      // Cast before the remaining lookups: a root that is not a RelativeLayout throws
      // ClassCastException here, before img_browser_viewpager and later ids are checked.
      RelativeLayout imageBrowserView = (RelativeLayout) rootView;

      id = R.id.img_browser_viewpager;
      ImgBrowserViewPager imgBrowserViewpager = ViewBindings.findChildViewById(rootView, id);
      if (imgBrowserViewpager == null) {
        break missingId;
      }

      id = R.id.load_image_btn;
      Button loadImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadImageBtn == null) {
        break missingId;
      }

      id = R.id.origin_picture_cb;
      CheckBox originPictureCb = ViewBindings.findChildViewById(rootView, id);
      if (originPictureCb == null) {
        break missingId;
      }

      id = R.id.picture_selected_cb;
      CheckBox pictureSelectedCb = ViewBindings.findChildViewById(rootView, id);
      if (pictureSelectedCb == null) {
        break missingId;
      }

      id = R.id.total_size_tv;
      TextView totalSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalSizeTv == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView for getRoot and once as imageBrowserView.
      return new ActivityImageBrowserBinding((RelativeLayout) rootView, checkBoxRl, chooseTv,
          imageBrowserView, imgBrowserViewpager, loadImageBtn, originPictureCb, pictureSelectedCb,
          totalSizeTv);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
