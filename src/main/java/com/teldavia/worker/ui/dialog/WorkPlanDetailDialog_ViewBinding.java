/*
 * Binds five views from a layout into a WorkPlanDetailDialog's fields and sets those fields back
 * to null on unbind. The constructor finds each view by id. Each id must exist in the source view
 * with the expected type, or binding fails.
 */
package com.teldavia.worker.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class WorkPlanDetailDialog_ViewBinding implements Unbinder {
    private WorkPlanDetailDialog target;

    public WorkPlanDetailDialog_ViewBinding(WorkPlanDetailDialog target, View source) {
        this.target = target;

        // The quoted string names the target field and appears in the error raised when the view
        // is missing or has another type.
        target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start_container, "field 'llStart'", LinearLayout.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
        target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkPlanDetailDialog target = this.target;
        // A second call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llStart = null;
        target.tvStart = null;
        target.tvUpdate = null;
        target.tvDelete = null;
        target.tvCancel = null;
    }
}
