/*
 * Wraps the activity_search layout and exposes twelve of its views as final fields, among them
 * three SlidingTabLayout tab strips, a ViewPager, an EditText and several RelativeLayout
 * containers. Both inflate overloads end in bind, which looks the ids up in declared order and
 * returns an instance only when every one resolves. Otherwise it throws a NullPointerException
 * naming the first missing id. The binding keeps references only; it sets no adapters, listeners
 * or text on any view.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.syvefen.jiangtaigong.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view with id iv_add must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutTopLeft;

  @NonNull
  public final RelativeLayout layoutTopRight;

  @NonNull
  public final LinearLayout llSearchConver;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final EditText searchETxt;

  /**
   * The three tab layouts have separate ids and are checked in the order job, user, video, so the
   * first of those absent is the one reported.
   */
  @NonNull
  public final SlidingTabLayout slidBudJob;

  @NonNull
  public final SlidingTabLayout slidBudUser;

  @NonNull
  public final SlidingTabLayout slidBudVideo;

  @NonNull
  public final TextView tvSearch;

  /**
   * A ViewPager from androidx; no adapter is attached here, the binding only hands over the
   * reference.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView ivAdd,
      @NonNull RelativeLayout layoutSearch, @NonNull RelativeLayout layoutTopLeft,
      @NonNull RelativeLayout layoutTopRight, @NonNull LinearLayout llSearchConver,
      @NonNull RelativeLayout rlTop, @NonNull EditText searchETxt,
      @NonNull SlidingTabLayout slidBudJob, @NonNull SlidingTabLayout slidBudUser,
      @NonNull SlidingTabLayout slidBudVideo, @NonNull TextView tvSearch,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.layoutSearch = layoutSearch;
    this.layoutTopLeft = layoutTopLeft;
    this.layoutTopRight = layoutTopRight;
    this.llSearchConver = llSearchConver;
    this.rlTop = rlTop;
    this.searchETxt = searchETxt;
    this.slidBudJob = slidBudJob;
    this.slidBudUser = slidBudUser;
    this.slidBudVideo = slidBudVideo;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root suitable layout params while attachToRoot stays false, so the
    // inflated root is what comes back.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_add;
      TextView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      // R.id.layout_topLeft keeps the mixed case of the id as declared in the layout, and the
      // field name must match it exactly.
      id = R.id.layout_topLeft;
      RelativeLayout layoutTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLeft == null) {
        break missingId;
      }

      id = R.id.layout_topRight;
      RelativeLayout layoutTopRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopRight == null) {
        break missingId;
      }

      id = R.id.ll_search_conver;
      LinearLayout llSearchConver = ViewBindings.findChildViewById(rootView, id);
      if (llSearchConver == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // search_ETxt is another mixed-case id; its view must be an EditText for the assignment to
      // succeed.
      id = R.id.search_ETxt;
      EditText searchETxt = ViewBindings.findChildViewById(rootView, id);
      if (searchETxt == null) {
        break missingId;
      }

      id = R.id.slid_bud_job;
      SlidingTabLayout slidBudJob = ViewBindings.findChildViewById(rootView, id);
      if (slidBudJob == null) {
        break missingId;
      }

      id = R.id.slid_bud_user;
      SlidingTabLayout slidBudUser = ViewBindings.findChildViewById(rootView, id);
      if (slidBudUser == null) {
        break missingId;
      }

      id = R.id.slid_bud_video;
      SlidingTabLayout slidBudVideo = ViewBindings.findChildViewById(rootView, id);
      if (slidBudVideo == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is cast to LinearLayout here, so a
      // root of another type throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, ivAdd, layoutSearch, layoutTopLeft,
          layoutTopRight, llSearchConver, rlTop, searchETxt, slidBudJob, slidBudUser, slidBudVideo,
          tvSearch, viewPager);
    }
    // If only view_pager is missing, all earlier checks pass, id ends as R.id.view_pager and the
    // message ends in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
