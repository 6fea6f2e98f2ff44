/*
 * Binds the repair form's views into a RepairActivity. Each view is found by id under a root view,
 * checked, cast and stored in the activity's fields. The position field alone also gets a click
 * listener that calls onPositionClick. unbind clears those fields and that listener, and it may be
 * called only once.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.BetterSpinner;
import com.teldavia.worker.widget.ShowAllAutoCompleteView;

public class RepairActivity_ViewBinding implements Unbinder {

    private RepairActivity target;
    /**
     * Keeps the position view so that unbind can detach its click listener.
     */
    private View view2131298020;

    public RepairActivity_ViewBinding(RepairActivity target) {
        // Searches from the window's decor view, so every id must belong to the activity's view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    public RepairActivity_ViewBinding(final RepairActivity target, View source) {
        this.target = target;

        View view;
        // Found once as a View because it serves both as the etPosition field and as the click
        // target. A missing id makes Utils throw, with the quoted text in the message.
        view = Utils.findRequiredView(source, R.id.et_position, "field 'etPosition' and method 'onPositionClick'");
        target.etPosition = Utils.castView(view, R.id.et_position, "field 'etPosition'", EditText.class);
        view2131298020 = view;
        // The debouncing listener ignores quick repeat taps, so one tap opens the room picker only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPositionClick();
            }
        });
        target.spinnerFaultType = Utils.findRequiredViewAsType(source, R.id.spinner_fault_type, "field 'spinnerFaultType'", BetterSpinner.class);
        target.atvCharge = Utils.findRequiredViewAsType(source, R.id.atv_in_charge, "field 'atvCharge'", EditText.class);
        target.atvContact = Utils.findRequiredViewAsType(source, R.id.atv_contact, "field 'atvContact'", EditText.class);
        target.atvTitle = Utils.findRequiredViewAsType(source, R.id.atv_title, "field 'atvTitle'", ShowAllAutoCompleteView.class);
        target.etFaultDesc = Utils.findRequiredViewAsType(source, R.id.et_fault_desc, "field 'etFaultDesc'", EditText.class);
        target.gvRepairAddPic = Utils.findRequiredViewAsType(source, R.id.gv_repair_add_pic, "field 'gvRepairAddPic'", GridView.class);
    }

    @Override
    public void unbind() {
        RepairActivity target = this.target;
        // Clearing target first makes a second call throw here, rather than nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPosition = null;
        target.spinnerFaultType = null;
        target.atvCharge = null;
        target.atvContact = null;
        target.atvTitle = null;
        target.etFaultDesc = null;
        target.gvRepairAddPic = null;

        view2131298020.setOnClickListener(null);
        view2131298020 = null;
    }
}
