/*
 * Binds ElepreFragment2's five views and sends taps on tv_tip to showTip. It implements Unbinder
 * directly, so there is no base binding to call first or last.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ElepreFragment2_ViewBinding implements Unbinder {
  private ElepreFragment2 target;

  private View tvTipView;

  public ElepreFragment2_ViewBinding(final ElepreFragment2 target, View source) {
    this.target = target;

    View view;
    target.tvEquipname = Utils.findRequiredViewAsType(source, R.id.tv_equipname, "field 'tvEquipname'", TextView.class);
    target.etEle1 = Utils.findRequiredViewAsType(source, R.id.et_ele1, "field 'etEle1'", EditText.class);
    target.etEle2 = Utils.findRequiredViewAsType(source, R.id.et_ele2, "field 'etEle2'", EditText.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'showTip'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tvTipView = view;
    // DebouncingOnClickListener ignores taps that follow too quickly, so rapid taps open the
    // dialog and start speech once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTip();
      }
    });
  }

  @Override
  public void unbind() {
    ElepreFragment2 target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEquipname = null;
    target.etEle1 = null;
    target.etEle2 = null;
    target.tvStatus = null;
    target.tvTip = null;

    // The saved view is used here because target.tvTip is already null.
    tvTipView.setOnClickListener(null);
    tvTipView = null;
  }
}
