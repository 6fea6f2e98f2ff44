/*
 * Attaches the sign-in row holder's three text fields to views found by id in the row, and clears
 * them again on unbind. A lookup throws when its id is missing or the view is not a TextView.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class WorkOrderSignInAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private WorkOrderSignInAdapter.MyViewHolder target;

    @UiThread
    public WorkOrderSignInAdapter$MyViewHolder_ViewBinding(WorkOrderSignInAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup searches only inside source, the row view passed in by the holder.
        target.chargePerson = Utils.findRequiredViewAsType(source, R.id.order_info_charge_person, "field 'chargePerson'", TextView.class);
        target.qualification = Utils.findRequiredViewAsType(source, R.id.order_info_qualification, "field 'qualification'", TextView.class);
        target.receiveTime = Utils.findRequiredViewAsType(source, R.id.order_info_receive_time, "field 'receiveTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WorkOrderSignInAdapter.MyViewHolder target = this.target;
        // unbind may run only once: target is nulled before the fields, so a repeated call reaches
        // this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chargePerson = null;
        target.qualification = null;
        target.receiveTime = null;
    }
}
