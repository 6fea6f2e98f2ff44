/*
 * Binds the five inputs of Ele44Fragment by id on top of the views bound by
 * DayCheckBaseFragment_ViewBinding, and clears them on unbind. A missing view, or one of another
 * type, makes the constructor fail with the field name in the message.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.CheckValueEditText;

public class Ele44Fragment_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  private Ele44Fragment target;

  public Ele44Fragment_ViewBinding(Ele44Fragment target, View source) {
    // The base bindings are made first, so base fields are set before the inputs.
    super(target, source);

    this.target = target;

    target.etEle1 = Utils.findRequiredViewAsType(source, R.id.et_ele1, "field 'etEle1'", CheckValueEditText.class);
    target.etEle2 = Utils.findRequiredViewAsType(source, R.id.et_ele2, "field 'etEle2'", CheckValueEditText.class);
    target.etEle3 = Utils.findRequiredViewAsType(source, R.id.et_ele3, "field 'etEle3'", CheckValueEditText.class);
    target.etEle4 = Utils.findRequiredViewAsType(source, R.id.et_ele4, "field 'etEle4'", CheckValueEditText.class);
    target.etEle5 = Utils.findRequiredViewAsType(source, R.id.et_ele5, "field 'etEle5'", CheckValueEditText.class);
  }

  @Override
  public void unbind() {
    Ele44Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEle1 = null;
    target.etEle2 = null;
    target.etEle3 = null;
    target.etEle4 = null;
    target.etEle5 = null;

    // The fields here are cleared before the base class clears its own; a second unbind throws
    // before reaching it.
    super.unbind();
  }
}
