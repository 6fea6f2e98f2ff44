/*
 * Looks up the three mode radio buttons and their radio group in OporderOpModeFragment's layout
 * and stores them in its fields. No click handlers are attached because the fragment reads the
 * checked button itself. unbind clears the four fields and throws IllegalStateException if called
 * again.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OporderOpModeFragment_ViewBinding implements Unbinder {
  private OporderOpModeFragment target;

  public OporderOpModeFragment_ViewBinding(OporderOpModeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, so the layout
    // must contain all four views.
    target.rbTutelage = Utils.findRequiredViewAsType(source, R.id.rb_tutelage, "field 'rbTutelage'", RadioButton.class);
    target.rbSingle = Utils.findRequiredViewAsType(source, R.id.rb_single, "field 'rbSingle'", RadioButton.class);
    target.rbMainten = Utils.findRequiredViewAsType(source, R.id.rb_mainten, "field 'rbMainten'", RadioButton.class);
    target.rgOpmode = Utils.findRequiredViewAsType(source, R.id.rg_opmode, "field 'rgOpmode'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    OporderOpModeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbTutelage = null;
    target.rbSingle = null;
    target.rbMainten = null;
    target.rgOpmode = null;
  }
}
