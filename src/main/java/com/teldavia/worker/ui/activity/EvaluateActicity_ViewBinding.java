/*
 * Looks up EvaluateActicity's photo, name, title, rating bar and content views from a root view
 * into its fields, and nulls them all on unbind. No click handlers are attached.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EvaluateActicity_ViewBinding implements Unbinder {
    private EvaluateActicity target;

    public EvaluateActicity_ViewBinding(EvaluateActicity acticity) {
        // The one-argument form binds against the activity window's decor view.
        this(acticity, acticity.getWindow().getDecorView());
    }

    public EvaluateActicity_ViewBinding(EvaluateActicity target, View source) {
        this.target = target;

        // Each lookup fails immediately if the id is missing or the view is not of the stated
        // type, so a layout change shows up at bind time.
        target.rivHeadPhoto = Utils.findRequiredViewAsType(source, R.id.riv_head_photo, "field 'rivHeadPhoto'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rbEvaluation = Utils.findRequiredViewAsType(source, R.id.rb_evaluation, "field 'rbEvaluation'", MaterialRatingBar.class);
        target.tvEvaluationContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_content, "field 'tvEvaluationContent'", TextView.class);
    }

    @Override
    public void unbind() {
        EvaluateActicity target = this.target;
        // The first unbind clears target, so any second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rivHeadPhoto = null;
        target.tvName = null;
        target.tvTitle = null;
        target.rbEvaluation = null;
        target.tvEvaluationContent = null;
    }
}
