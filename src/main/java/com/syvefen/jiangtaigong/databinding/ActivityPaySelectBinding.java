/*
 * Binds the activity_pay_select layout, giving callers a Button, a RecyclerView, two text views
 * and the included title's binding. Both inflate overloads funnel into bind. bind resolves the
 * five ids in order and either builds the holder through the private constructor or throws a
 * NullPointerException that names the first id not found.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivityPaySelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btn;

    /**
     * Only the RecyclerView widget is bound here; nothing in this class sets its adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final IncludeTitleWhiteBinding title;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRemainTime;

    private ActivityPaySelectBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
            @NonNull RecyclerView rvList, @NonNull IncludeTitleWhiteBinding title,
            @NonNull TextView tvPrice, @NonNull TextView tvRemainTime) {
        this.rootView = rootView;
        this.btn = btn;
        this.rvList = rvList;
        this.title = title;
        this.tvPrice = tvPrice;
        this.tvRemainTime = tvRemainTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root is neither attached nor given parent-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root matching layout params while
        // keeping it detached; a true attachToParent then calls addView on parent, which must not
        // be null.
        View root = inflater.inflate(R.layout.activity_pay_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaySelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The id of the view being tried is written before each lookup, so a break leaves it
        // pointing at the failing view; e.g. if btn exists but rv_list does not, id equals
        // R.id.rv_list.
        missingId: {
            id = R.id.btn;
            Button btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The include is found by its id as a plain View and then bound by
            // IncludeTitleWhiteBinding, and that binding becomes the title field.
            IncludeTitleWhiteBinding binding_title = IncludeTitleWhiteBinding.bind(title);

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_remain_time;
            TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainTime == null) {
                break missingId;
            }

            return new ActivityPaySelectBinding((LinearLayout) rootView, btn, rvList, binding_title,
                    tvPrice, tvRemainTime);
        }
        // For example, a missing rv_list is reported as "Missing required view with ID:
        // com.syvefen.jiangtaigong:id/rv_list".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
