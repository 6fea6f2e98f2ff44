/*
 * Binds ZhiliuFragment's two CheckValueEditText fields and four TextViews by id, on top of the
 * base class bindings, and wires text changes in both fields to changeStatus1. Each field's view
 * and TextWatcher are kept so that unbind can detach the watcher before the view references are
 * dropped.
 */
package com.teldavia.worker.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.CheckValueEditText;

public class ZhiliuFragment_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  private ZhiliuFragment target;

  private View view7f0906d2;

  private TextWatcher view7f0906d2TextWatcher;

  private View view7f0906d3;

  private TextWatcher view7f0906d3TextWatcher;

  public ZhiliuFragment_ViewBinding(final ZhiliuFragment target, View source) {
    // The base binding runs first, so DayCheckBaseFragment's own views are set before these.
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the listener; the error text names both if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.et_ele1, "field 'etEle1' and method 'changeStatus1'");
    target.etEle1 = Utils.castView(view, R.id.et_ele1, "field 'etEle1'", CheckValueEditText.class);
    view7f0906d2 = view;
    // Only onTextChanged does any work, calling changeStatus1 on each text change, whether typed
    // or set in code; the other two callbacks are empty.
    view7f0906d2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.changeStatus1();
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0906d2TextWatcher);
    // Same wiring for the second field, with its own watcher.
    view = Utils.findRequiredView(source, R.id.et_ele2, "field 'etEle2' and method 'changeStatus1'");
    target.etEle2 = Utils.castView(view, R.id.et_ele2, "field 'etEle2'", CheckValueEditText.class);
    view7f0906d3 = view;
    view7f0906d3TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.changeStatus1();
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0906d3TextWatcher);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'title2'", TextView.class);
    target.unit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'unit1'", TextView.class);
    target.unit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'unit2'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhiliuFragment target = this.target;
    // A second unbind throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEle1 = null;
    target.etEle2 = null;
    target.title1 = null;
    target.title2 = null;
    target.unit1 = null;
    target.unit2 = null;

    ((TextView) view7f0906d2).removeTextChangedListener(view7f0906d2TextWatcher);
    // With its watcher removed, a later text change in this view no longer calls into a fragment
    // whose fields were cleared.
    view7f0906d2TextWatcher = null;
    view7f0906d2 = null;
    ((TextView) view7f0906d3).removeTextChangedListener(view7f0906d3TextWatcher);
    view7f0906d3TextWatcher = null;
    view7f0906d3 = null;

    // Runs last, so the base class clears its own bindings after these.
    super.unbind();
  }
}
