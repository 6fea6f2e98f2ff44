/*
 * Binds the five inputs and five title labels of Ele55Fragment by id, after the
 * DayCheckBaseFragment bindings, and clears them on unbind. Every view is required: a missing id
 * or a wrong type makes the constructor fail, naming the field.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.CheckValueEditText;

public class Ele55Fragment_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  private Ele55Fragment target;

  public Ele55Fragment_ViewBinding(Ele55Fragment target, View source) {
    // The base class binds its own views first, so they are ready before these.
    super(target, source);

    this.target = target;

    target.etEle1 = Utils.findRequiredViewAsType(source, R.id.et_ele1, "field 'etEle1'", CheckValueEditText.class);
    target.etEle2 = Utils.findRequiredViewAsType(source, R.id.et_ele2, "field 'etEle2'", CheckValueEditText.class);
    target.etEle3 = Utils.findRequiredViewAsType(source, R.id.et_ele3, "field 'etEle3'", CheckValueEditText.class);
    target.etEle4 = Utils.findRequiredViewAsType(source, R.id.et_ele4, "field 'etEle4'", CheckValueEditText.class);
    target.etEle5 = Utils.findRequiredViewAsType(source, R.id.et_ele5, "field 'etEle5'", CheckValueEditText.class);
    // Unlike Ele44Fragment_ViewBinding, this one also binds the five title labels.
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    target.tvTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_title5, "field 'tvTitle5'", TextView.class);
  }

  @Override
  public void unbind() {
    Ele55Fragment target = this.target;
    // A second unbind throws; the reference is dropped before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEle1 = null;
    target.etEle2 = null;
    target.etEle3 = null;
    target.etEle4 = null;
    target.etEle5 = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;
    target.tvTitle5 = null;

    // The base bindings are cleared last, after all ten fields here.
    super.unbind();
  }
}
