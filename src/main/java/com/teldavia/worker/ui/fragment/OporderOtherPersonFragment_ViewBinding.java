/*
 * Binds this fragment's three autocomplete fields to the views in the inflated layout and clears
 * them again. The constructor looks up each id in source and casts it to ShowAllAutoCompleteView.
 * unbind nulls the fields and drops its target, so a second unbind throws IllegalStateException.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.ShowAllAutoCompleteView;

public class OporderOtherPersonFragment_ViewBinding implements Unbinder {
  private OporderOtherPersonFragment target;

  public OporderOtherPersonFragment_ViewBinding(OporderOtherPersonFragment target, View source) {
    this.target = target;

    // A required lookup fails straight away if the id is missing or the view is of another type,
    // rather than leaving the field null.
    target.atvOp = Utils.findRequiredViewAsType(source, R.id.atv_op, "field 'atvOp'", ShowAllAutoCompleteView.class);
    target.atvGuardian = Utils.findRequiredViewAsType(source, R.id.atv_guardian, "field 'atvGuardian'", ShowAllAutoCompleteView.class);
    target.atvInCharge = Utils.findRequiredViewAsType(source, R.id.atv_in_charge, "field 'atvInCharge'", ShowAllAutoCompleteView.class);
  }

  @Override
  public void unbind() {
    OporderOtherPersonFragment target = this.target;
    // target is cleared first, so any later unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvOp = null;
    target.atvGuardian = null;
    target.atvInCharge = null;
  }
}
