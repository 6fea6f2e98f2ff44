/*
 * Connects OrderInfoFinishFragment's view fields to views found under a layout root, wires one
 * click handler, and later undoes both. The constructor looks up each id under source and assigns
 * it to the matching target field. It fails with ButterKnife's missing-view error, naming the
 * field, if a required view is absent or of the wrong type. The btn_update_pic view also gets a
 * debouncing listener that calls commitOnclick. unbind may run at most once after construction: it
 * nulls every field, detaches that listener and marks the binding cleared.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrderInfoFinishFragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the bindings; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private OrderInfoFinishFragment target;

    /**
     * Held only so unbind can remove the click listener from the button after the target's fields
     * are already null.
     */
    private View btnUpdatePicView;

    public OrderInfoFinishFragment_ViewBinding(final OrderInfoFinishFragment target, View source) {
        this.target = target;

        View view;
        // The quoted strings name the field only for error messages and have no part in the lookup
        // itself.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.tvSwitchName = Utils.findRequiredViewAsType(source, R.id.tv_switch_name, "field 'tvSwitchName'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvEquipName = Utils.findRequiredViewAsType(source, R.id.tv_equip_name, "field 'tvEquipName'", TextView.class);
        target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
        target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.rlDescribe = Utils.findRequiredViewAsType(source, R.id.rl_describe, "field 'rlDescribe'", RelativeLayout.class);
        target.tvTextScheme = Utils.findRequiredViewAsType(source, R.id.tv_text_scheme, "field 'tvTextScheme'", TextView.class);
        target.tvScheme = Utils.findRequiredViewAsType(source, R.id.tv_scheme, "field 'tvScheme'", TextView.class);
        target.ivBaoxiu = Utils.findRequiredViewAsType(source, R.id.iv_baoxiu, "field 'ivBaoxiu'", RoundedImageView.class);
        target.tvBaoxiu = Utils.findRequiredViewAsType(source, R.id.tv_baoxiu, "field 'tvBaoxiu'", TextView.class);
        target.ivZeren = Utils.findRequiredViewAsType(source, R.id.iv_zeren, "field 'ivZeren'", RoundedImageView.class);
        target.tvZeren = Utils.findRequiredViewAsType(source, R.id.tv_zeren, "field 'tvZeren'", TextView.class);
        target.llFinal = Utils.findRequiredViewAsType(source, R.id.ll_final, "field 'llFinal'", LinearLayout.class);
        target.llFinishPicture = Utils.findRequiredViewAsType(source, R.id.ll_finish_picture, "field 'llFinishPicture'", LinearLayout.class);
        target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
        // This view is looked up untyped and cast separately because the same instance is needed
        // for both the field and the click listener below.
        view = Utils.findRequiredView(source, R.id.btn_update_pic, "field 'btnUpdatePic' and method 'commitOnclick'");
        target.btnUpdatePic = Utils.castView(view, R.id.btn_update_pic, "field 'btnUpdatePic'", Button.class);
        btnUpdatePicView = view;
        // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself on
        // the next main-thread pass, so a double tap does not call commitOnclick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commitOnclick();
            }
        });
        target.etConclusion = Utils.findRequiredViewAsType(source, R.id.et_conclusion, "field 'etConclusion'", EditText.class);
        target.gvFinishPicture = Utils.findRequiredViewAsType(source, R.id.gv_finish_picture, "field 'gvFinishPicture'", GridView.class);
    }

    @Override
    public void unbind() {
        OrderInfoFinishFragment target = this.target;
        // A second call fails here instead of running against a fragment whose fields were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding already reads as unbound from this
        // point on.
        this.target = null;


            target.tvNumber = null;
            target.textView3 = null;
            target.tvSwitchName = null;
            target.tvLevel = null;
            target.tvEquipName = null;
            target.tvDeadline = null;
            target.tvText1 = null;
            target.tvDescription = null;
            target.rlDescribe = null;
            target.tvTextScheme = null;
            target.tvScheme = null;
            target.ivBaoxiu = null;
            target.tvBaoxiu = null;
            target.ivZeren = null;
            target.tvZeren = null;
            target.llFinal = null;
            target.llFinishPicture = null;
            target.llNote = null;
            target.btnUpdatePic = null;
            target.etConclusion = null;
            target.gvFinishPicture = null;

        // The anonymous listener captures the target fragment, so detaching it stops the button
        // from keeping that fragment reachable after unbind.
        btnUpdatePicView.setOnClickListener(null);
        btnUpdatePicView = null;

    }
}
