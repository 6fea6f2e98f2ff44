/*
 * Binds the tab strip and view pager of RecipientListActivity by looking up their ids in a source
 * view and assigning them to the activity's fields. unbind clears both fields and drops the
 * activity reference.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldavia.worker.R;

public class RecipientListActivity_ViewBinding implements Unbinder {

  private RecipientListActivity target;

  @UiThread
  public RecipientListActivity_ViewBinding(RecipientListActivity target) {
    // When only the activity is given, its window's decor view is the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecipientListActivity_ViewBinding(RecipientListActivity target, View source) {
    this.target = target;

    target.stlRecipienList = Utils.findRequiredViewAsType(source, R.id.stl_recipien_list, "field 'stlRecipienList'", SlidingTabLayout.class);
    target.vpRecipienList = Utils.findRequiredViewAsType(source, R.id.vp_recipien_list, "field 'vpRecipienList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipientListActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlRecipienList = null;
    target.vpRecipienList = null;
  }
}
