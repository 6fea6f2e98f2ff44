/*
 * ButterKnife binding for TemFragment2 that runs the base binding first, then finds the three
 * temperature fields by id and assigns them to the fragment. unbind reverses this: it nulls the
 * fields, then calls the base unbind.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.CheckValueEditText;

public class TemFragment2_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  private TemFragment2 target;

  public TemFragment2_ViewBinding(TemFragment2 target, View source) {
    super(target, source);

    this.target = target;

    target.etEle1 = Utils.findRequiredViewAsType(source, R.id.et_ele1, "field 'etEle1'", CheckValueEditText.class);
    target.etEle2 = Utils.findRequiredViewAsType(source, R.id.et_ele2, "field 'etEle2'", CheckValueEditText.class);
    target.etEle3 = Utils.findRequiredViewAsType(source, R.id.et_ele3, "field 'etEle3'", CheckValueEditText.class);
  }

  @Override
  public void unbind() {
    TemFragment2 target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEle1 = null;
    target.etEle2 = null;
    target.etEle3 = null;

    super.unbind();
  }
}
