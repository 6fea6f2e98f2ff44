/*
 * Binds EvaluateDetailActivity's name, title, rating bar and content views from a root view and
 * nulls them on unbind; no listeners are set.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EvaluateDetailActivity_ViewBinding implements Unbinder {
    private EvaluateDetailActivity target;

    public EvaluateDetailActivity_ViewBinding(EvaluateDetailActivity activity) {
        // Uses the activity window's decor view as the search root.
        this(activity, activity.getWindow().getDecorView());
    }

    public EvaluateDetailActivity_ViewBinding(EvaluateDetailActivity target, View source) {
        this.target = target;

        // A missing id or a mismatched view type fails the binding here instead of leaving a null
        // field.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rbEvaluation = Utils.findRequiredViewAsType(source, R.id.rb_evaluation, "field 'rbEvaluation'", MaterialRatingBar.class);
        target.tvEvaluationContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_content, "field 'tvEvaluationContent'", TextView.class);
    }

    @Override
    public void unbind() {
        EvaluateDetailActivity target = this.target;
        // Unbinding twice throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvTitle = null;
        target.rbEvaluation = null;
        target.tvEvaluationContent = null;
    }
}
