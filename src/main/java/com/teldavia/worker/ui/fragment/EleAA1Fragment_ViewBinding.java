/*
 * Attaches EleAA1Fragment's two view fields to views found in the inflated layout. unbind clears
 * them again and throws IllegalStateException if it is called a second time.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.CheckValueEditText;

public class EleAA1Fragment_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  private EleAA1Fragment target;

  public EleAA1Fragment_ViewBinding(EleAA1Fragment target, View source) {
    super(target, source);

    this.target = target;

    target.etEle1 = Utils.findRequiredViewAsType(source, R.id.et_ele1, "field 'etEle1'", CheckValueEditText.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EleAA1Fragment target = this.target;
    // this.target is nulled right after this check, so a second unbind stops here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEle1 = null;
    target.tvtitle = null;

    super.unbind();
  }
}
