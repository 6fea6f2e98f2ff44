/*
 * Binds SafeMeasureActivity's eight measure text views to their layout views by id, and sets them
 * back to null on unbind, so the activity holds no views afterwards.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class SafeMeasureActivity_ViewBinding implements Unbinder {
  private SafeMeasureActivity target;

  public SafeMeasureActivity_ViewBinding(SafeMeasureActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public SafeMeasureActivity_ViewBinding(SafeMeasureActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not a TextView, so
    // a layout missing any of the eight fails at bind time.
    target.safeMeasureTurnOff = Utils.findRequiredViewAsType(source, R.id.safe_measure_turn_off, "field 'safeMeasureTurnOff'", TextView.class);
    target.shouldInstallGroundWire = Utils.findRequiredViewAsType(source, R.id.should_install_ground_wire, "field 'shouldInstallGroundWire'", TextView.class);
    target.finishSafeSomeMeasure = Utils.findRequiredViewAsType(source, R.id.finish_safe_some_measure, "field 'finishSafeSomeMeasure'", TextView.class);
    target.finishSafeMeasure = Utils.findRequiredViewAsType(source, R.id.finish_safe_measure, "field 'finishSafeMeasure'", TextView.class);
    target.groundWire = Utils.findRequiredViewAsType(source, R.id.ground_wire, "field 'groundWire'", TextView.class);
    target.safeMeasureShuoldDo = Utils.findRequiredViewAsType(source, R.id.safe_measure_shuold_do, "field 'safeMeasureShuoldDo'", TextView.class);
    target.safeMeasureAddress = Utils.findRequiredViewAsType(source, R.id.safe_measure_address, "field 'safeMeasureAddress'", TextView.class);
    target.otherSafeMeasure = Utils.findRequiredViewAsType(source, R.id.other_safe_measure, "field 'otherSafeMeasure'", TextView.class);
  }

  @Override
  public void unbind() {
    SafeMeasureActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached, so clearing the fields is all the teardown needed.
    target.safeMeasureTurnOff = null;
    target.shouldInstallGroundWire = null;
    target.finishSafeSomeMeasure = null;
    target.finishSafeMeasure = null;
    target.groundWire = null;
    target.safeMeasureShuoldDo = null;
    target.safeMeasureAddress = null;
    target.otherSafeMeasure = null;
  }
}
