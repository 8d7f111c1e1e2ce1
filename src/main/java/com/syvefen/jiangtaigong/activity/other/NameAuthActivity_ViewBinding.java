/*
 * Connects a NameAuthActivity to its layout views. The constructor looks up each required view by
 * id and stores it in the activity's field. For the two upload labels, the code label and the
 * confirm label, it also attaches a debounced listener that forwards the click to the activity's
 * Onclick. Those four clicked views are kept here so unbind can detach their listeners. unbind
 * clears every field the constructor set and drops the listeners, and a second call throws.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class NameAuthActivity_ViewBinding implements Unbinder {
    private NameAuthActivity target;

    /**
     * Views that were given a click listener, held here so unbind can still remove the listener
     * after the activity's own fields have been nulled.
     */
    private View tvUploadCardZClickView;
    private View tvUploadCardFClickView;
    private View btnYzmClickView;
    private View btnConfimClickView;

    public NameAuthActivity_ViewBinding(NameAuthActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's window when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public NameAuthActivity_ViewBinding(final NameAuthActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type, and
        // the quoted text names the field in that error message.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.layoutTopLeft = Utils.findRequiredViewAsType(source, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
        target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etCardId = Utils.findRequiredViewAsType(source, R.id.et_cardId, "field 'etCardId'", EditText.class);
        target.ivCardId_Z = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'ivCardId_Z'", ImageView.class);
        target.ivCardId_F = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'ivCardId_F'", ImageView.class);
        View view;
        // For clickable views the lookup and the cast are separate steps, so the raw view can be
        // kept and given a listener. The description names both the field and the method for the
        // error case.
        view = Utils.findRequiredView(source, R.id.tv_upload_card_z, "field 'tvUploadCard_Z' and method 'Onclick'");
        target.tvUploadCard_Z = Utils.castView(view, R.id.tv_upload_card_z, "field 'tvUploadCard_Z'", TextView.class);
        tvUploadCardZClickView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a burst of taps reaches
        // Onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_upload_card_f, "field 'tvUploadCard_F' and method 'Onclick'");
        target.tvUploadCard_F = Utils.castView(view, R.id.tv_upload_card_f, "field 'tvUploadCard_F'", TextView.class);
        tvUploadCardFClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
        target.tvTelPhone = Utils.findRequiredViewAsType(source, R.id.tv_tel_phone, "field 'tvTelPhone'", TextView.class);
        target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'btnYzm' and method 'Onclick'");
        target.btnYzm = Utils.castView(view, R.id.tv_yzm, "field 'btnYzm'", TextView.class);
        btnYzmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'btnConfim' and method 'Onclick'");
        target.btnConfim = Utils.castView(view, R.id.tv_confirm, "field 'btnConfim'", TextView.class);
        btnConfimClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NameAuthActivity target = this.target;
        // Because target is nulled before anything else, a second unbind fails here instead of
        // touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTop = null;
        target.layoutTopLeft = null;
        target.tv_topTitle = null;
        target.etName = null;
        target.etCardId = null;
        target.ivCardId_Z = null;
        target.ivCardId_F = null;
        target.tvUploadCard_Z = null;
        target.tvUploadCard_F = null;
        target.tvTelPhone = null;
        target.etYzm = null;
        target.btnYzm = null;
        target.btnConfim = null;

        // Listeners are removed through the kept views because the anonymous listeners hold the
        // activity, and the activity's own fields are already null at this point.
        tvUploadCardZClickView.setOnClickListener(null);
        tvUploadCardZClickView = null;
        tvUploadCardFClickView.setOnClickListener(null);
        tvUploadCardFClickView = null;
        btnYzmClickView.setOnClickListener(null);
        btnYzmClickView = null;
        btnConfimClickView.setOnClickListener(null);
        btnConfimClickView = null;
    }
}
