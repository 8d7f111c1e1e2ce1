/*
 * Butter Knife style binding: the constructor finds the RecyclerView with id recycleView under
 * source and stores it in the fragment's recyclerView field, and unbind clears that field and this
 * binding's target.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

/**
 * Binds the course list; the view is required.
 */
public class ClassItemFragment_ViewBinding implements Unbinder {
  private ClassItemFragment target;

  public ClassItemFragment_ViewBinding(ClassItemFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassItemFragment target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
