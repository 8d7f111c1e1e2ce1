/*
 * Gives typed access to R.layout.item_pick_picture_detail: a LinearLayout, a CheckBox and a
 * MyImageView found by ID under a FrameLayout root, which is also exposed as frameLayout. inflate
 * builds the tree and passes its root to bind. bind builds the instance or throws an exception
 * that names the first missing ID.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.im.file.MyImageView;

public final class ItemPickPictureDetailBinding implements ViewBinding {
  /**
   * A FrameLayout here, unlike the LinearLayout roots of the other item layouts; bind's cast
   * requires that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout checkboxLl;

  @NonNull
  public final CheckBox childCheckbox;

  @NonNull
  public final MyImageView childImage;

  /**
   * The same object as the root, so frameLayout and getRoot() refer to one view.
   */
  @NonNull
  public final FrameLayout frameLayout;

  private ItemPickPictureDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout checkboxLl, @NonNull CheckBox childCheckbox,
      @NonNull MyImageView childImage, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.checkboxLl = checkboxLl;
    this.childCheckbox = childCheckbox;
    this.childImage = childImage;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; an attach needs attachToParent true and a non-null parent.
    View root = inflater.inflate(R.layout.item_pick_picture_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickPictureDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order checkbox_ll, child_checkbox, child_image; the first null result
    // breaks out with id on that ID. For example, a missing child_checkbox is reported even if
    // child_image is missing too.
    missingId: {
      id = R.id.checkbox_ll;
      LinearLayout checkboxLl = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLl == null) {
        break missingId;
      }

      id = R.id.child_checkbox;
      CheckBox childCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (childCheckbox == null) {
        break missingId;
      }

      id = R.id.child_image;
      MyImageView childImage = ViewBindings.findChildViewById(rootView, id);
      if (childImage == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup, so once child_image is found nothing further
      // can break out; a root that is not a FrameLayout throws ClassCastException instead.
      FrameLayout frameLayout = (FrameLayout) rootView;

      return new ItemPickPictureDetailBinding((FrameLayout) rootView, checkboxLl, childCheckbox,
          childImage, frameLayout);
    }
    // Only reachable through a break, so id always holds an ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
