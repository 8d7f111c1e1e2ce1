/*
 * Gives typed access to R.layout.item_select_art_type_2: a single text view found by ID under a
 * LinearLayout root, which is also exposed as llContent. inflate builds the tree and hands it to
 * bind, which returns the instance or throws if tv_name is absent.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ItemSelectArtType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private root, so llContent and getRoot() are one view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  private ItemSelectArtType2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectArtType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectArtType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; an attach needs attachToParent true and a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_select_art_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectArtType2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast from the root with no lookup, so it cannot break out of the block. A root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      // The only lookup, so when control reaches the throw, id always holds R.id.tv_name.
      if (tvName == null) {
        break missingId;
      }

      return new ItemSelectArtType2Binding((LinearLayout) rootView, llContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names tv_name, the only ID that can be missing in this layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
