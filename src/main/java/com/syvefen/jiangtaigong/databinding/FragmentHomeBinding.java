/*
 * Gives typed, non-null access to the views of the fragment_home layout: a RelativeLayout root, a
 * FrameLayout, an ImageView, a RadioGroup and three RadioButtons, all found under the root by ID.
 * Both inflate overloads end in bind. bind checks the six IDs in a fixed order and either returns
 * a complete instance or throws, naming the first missing one.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the other roots shown here. bind casts the given view, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RadioButton radioAttention;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNearby;

  @NonNull
  public final RadioButton radioRecommend;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragContainer, @NonNull ImageView ivSearch,
      @NonNull RadioButton radioAttention, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioNearby, @NonNull RadioButton radioRecommend) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
    this.ivSearch = ivSearch;
    this.radioAttention = radioAttention;
    this.radioGroup = radioGroup;
    this.radioNearby = radioNearby;
    this.radioRecommend = radioRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating with attachToRoot false, so attachToParent true
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it still holds the ID whose view
    // was not found.
    missingId: {
      id = R.id.frag_container;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The RadioButtons are looked up from the root, not through radioGroup, so each must carry
      // its own ID in the layout.
      id = R.id.radio_attention;
      RadioButton radioAttention = ViewBindings.findChildViewById(rootView, id);
      if (radioAttention == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_nearby;
      RadioButton radioNearby = ViewBindings.findChildViewById(rootView, id);
      if (radioNearby == null) {
        break missingId;
      }

      id = R.id.radio_recommend;
      RadioButton radioRecommend = ViewBindings.findChildViewById(rootView, id);
      if (radioRecommend == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, fragContainer, ivSearch,
          radioAttention, radioGroup, radioNearby, radioRecommend);
    }
    // getResourceName gives the full resource name, e.g. package:id/radio_nearby, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
