/*
 * Binds the issuing-person and accepting-person fields of OporderPersonFragment to their views in
 * the inflated layout, and clears them again on unbind. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.ShowAllAutoCompleteView;

public class OporderPersonFragment_ViewBinding implements Unbinder {
  private OporderPersonFragment target;

  public OporderPersonFragment_ViewBinding(OporderPersonFragment target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is absent or the view is not a
    // ShowAllAutoCompleteView.
    target.atvIssuePerson = Utils.findRequiredViewAsType(source, R.id.atv_issue_person, "field 'atvIssuePerson'", ShowAllAutoCompleteView.class);
    target.atvAcceptPerson = Utils.findRequiredViewAsType(source, R.id.atv_accept_person, "field 'atvAcceptPerson'", ShowAllAutoCompleteView.class);
  }

  @Override
  public void unbind() {
    OporderPersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvIssuePerson = null;
    target.atvAcceptPerson = null;
  }
}
