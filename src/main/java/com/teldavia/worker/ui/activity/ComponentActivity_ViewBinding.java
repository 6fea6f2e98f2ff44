/*
 * Links ComponentActivity's tvTitle and rcvEquip fields to the views with ids tv_title and
 * rcv_equip, and clears them again on unbind.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ComponentActivity_ViewBinding implements Unbinder {
  private ComponentActivity target;

  public ComponentActivity_ViewBinding(ComponentActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ComponentActivity_ViewBinding(ComponentActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvEquip = Utils.findRequiredViewAsType(source, R.id.rcv_equip, "field 'rcvEquip'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComponentActivity target = this.target;
    // Unbinding a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcvEquip = null;
  }
}
