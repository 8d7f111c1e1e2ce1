/*
 * Holds typed references to the nineteen required views of the activity_other_details layout,
 * including two SlidingTabLayout tab strips from the flyco tablayout library and a ViewPager.
 * inflate produces the view tree and hands its root to bind. bind resolves each id in the same
 * order as the fields and calls the private constructor only after all of them succeed. The first
 * id that resolves to nothing ends the search and is reported through a NullPointerException, so a
 * binding that exists has no null fields.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * No field here wraps an included layout; each of the nineteen is a direct child view found by id.
 */
public final class ActivityOtherDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAttention;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMoreItem;

    @NonNull
    public final ImageView ivUserAvatar;

    /**
     * Found under the id rl_Top, spelled with a capital T, which the lookup in bind must match
     * exactly.
     */
    @NonNull
    public final RelativeLayout rlTop;

    /**
     * SlidingTabLayout comes from the flyco tablayout library, so that library must be on the
     * classpath for this class to load.
     */
    @NonNull
    public final SlidingTabLayout slidBudLike;

    @NonNull
    public final SlidingTabLayout slidBudWorks;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAttention;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvJob1;

    @NonNull
    public final TextView tvJob2;

    @NonNull
    public final TextView tvJob3;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserNum;

    /**
     * Looked up last in bind, so it is reported missing only when all eighteen earlier views were
     * found.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores references only; callers reach this through bind, which has already confirmed that
     * every argument is non-null.
     */
    private ActivityOtherDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAttention, @NonNull ImageView ivBack,
            @NonNull ImageView ivMoreItem, @NonNull ImageView ivUserAvatar,
            @NonNull RelativeLayout rlTop, @NonNull SlidingTabLayout slidBudLike,
            @NonNull SlidingTabLayout slidBudWorks, @NonNull TextView tvAddress,
            @NonNull TextView tvAttention, @NonNull TextView tvChat, @NonNull TextView tvFans,
            @NonNull TextView tvIntro, @NonNull TextView tvJob1, @NonNull TextView tvJob2,
            @NonNull TextView tvJob3, @NonNull TextView tvLike, @NonNull TextView tvUserName,
            @NonNull TextView tvUserNum, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivAttention = ivAttention;
        this.ivBack = ivBack;
        this.ivMoreItem = ivMoreItem;
        this.ivUserAvatar = ivUserAvatar;
        this.rlTop = rlTop;
        this.slidBudLike = slidBudLike;
        this.slidBudWorks = slidBudWorks;
        this.tvAddress = tvAddress;
        this.tvAttention = tvAttention;
        this.tvChat = tvChat;
        this.tvFans = tvFans;
        this.tvIntro = tvIntro;
        this.tvJob1 = tvJob1;
        this.tvJob2 = tvJob2;
        this.tvJob3 = tvJob3;
        this.tvLike = tvLike;
        this.tvUserName = tvUserName;
        this.tvUserNum = tvUserNum;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent and leaves it unattached, so the root's layout params
        // from the XML are not applied against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtherDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than parent.
        // Attaching is then done by addView, which requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_other_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOtherDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed lookup leaves id set to the view just tried before breaking out, so the
        // error path below always knows which view caused the failure.
        missingId: {
            id = R.id.iv_attention;
            ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
            if (ivAttention == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_more_item;
            ImageView ivMoreItem = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreItem == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar;
            ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.rl_Top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            // Both tab strips are assigned as SlidingTabLayout; if the layout declared a different
            // type at this id, the assignment would throw ClassCastException.
            id = R.id.slid_bud_like;
            SlidingTabLayout slidBudLike = ViewBindings.findChildViewById(rootView, id);
            if (slidBudLike == null) {
                break missingId;
            }

            id = R.id.slid_bud_works;
            SlidingTabLayout slidBudWorks = ViewBindings.findChildViewById(rootView, id);
            if (slidBudWorks == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_attention;
            TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
            if (tvAttention == null) {
                break missingId;
            }

            id = R.id.tv_chat;
            TextView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tv_fans;
            TextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tv_job1;
            TextView tvJob1 = ViewBindings.findChildViewById(rootView, id);
            if (tvJob1 == null) {
                break missingId;
            }

            id = R.id.tv_job2;
            TextView tvJob2 = ViewBindings.findChildViewById(rootView, id);
            if (tvJob2 == null) {
                break missingId;
            }

            id = R.id.tv_job3;
            TextView tvJob3 = ViewBindings.findChildViewById(rootView, id);
            if (tvJob3 == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_num;
            TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNum == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top element must be one; with all
            // nineteen views found, nothing in the binding is null.
            return new ActivityOtherDetailsBinding((LinearLayout) rootView, ivAttention, ivBack,
                    ivMoreItem, ivUserAvatar, rlTop, slidBudLike, slidBudWorks, tvAddress,
                    tvAttention, tvChat, tvFans, tvIntro, tvJob1, tvJob2, tvJob3, tvLike,
                    tvUserName, tvUserNum, viewPager);
        }
        // For example, an absent view_pager is reported as "Missing required view with ID:
        // com.syvefen.jiangtaigong:id/view_pager".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the NonNull contract on bind, so callers
        // never receive a half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
