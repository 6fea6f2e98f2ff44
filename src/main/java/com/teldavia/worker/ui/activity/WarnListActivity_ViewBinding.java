/*
 * Assigns the warning list screen's six required views from the given root view to a
 * WarnListActivity's fields, and unbind clears them again. No listeners are attached here, because
 * WarnListActivity sets its own in bindListener.
 */
package com.teldavia.worker.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.BetterSpinner;

public class WarnListActivity_ViewBinding<T extends WarnListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WarnListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the quoted
    // field in the message.
    target.spinnerSwitch = Utils.findRequiredViewAsType(source, R.id.spinner_switch, "field 'spinnerSwitch'", BetterSpinner.class);
    target.spinnerLevel = Utils.findRequiredViewAsType(source, R.id.spinner_level, "field 'spinnerLevel'", BetterSpinner.class);
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", BetterSpinner.class);
    target.rcyWarnList = Utils.findRequiredViewAsType(source, R.id.rcy_warn_list, "field 'rcyWarnList'", RecyclerView.class);
    target.srlWarn = Utils.findRequiredViewAsType(source, R.id.srl_warn, "field 'srlWarn'", SwipeRefreshLayout.class);
    target.llyt = Utils.findRequiredViewAsType(source, R.id.llyt, "field 'llyt'", LinearLayout.class);
  }

  @Override 
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spinnerSwitch = null;
    target.spinnerLevel = null;
    target.spinnerType = null;
    target.rcyWarnList = null;
    target.srlWarn = null;
    target.llyt = null;

    this.target = null;
  }
}
