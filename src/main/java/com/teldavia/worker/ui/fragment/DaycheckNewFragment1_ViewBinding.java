/*
 * Connects the three views of DaycheckNewFragment1 to its fields by id and later clears them. The
 * constructor fails if a view is missing or has the wrong type, and the message names the field.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class DaycheckNewFragment1_ViewBinding implements Unbinder {
  private DaycheckNewFragment1 target;

  public DaycheckNewFragment1_ViewBinding(DaycheckNewFragment1 target, View source) {
    this.target = target;

    target.tvEquipname = Utils.findRequiredViewAsType(source, R.id.tv_equipname, "field 'tvEquipname'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvDaycheck = Utils.findRequiredViewAsType(source, R.id.rcv_daycheck, "field 'rcvDaycheck'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DaycheckNewFragment1 target = this.target;
    // A second unbind throws; the target reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEquipname = null;
    target.tvTitle = null;
    target.rcvDaycheck = null;
  }
}
