/*
 * Binds HomeFragment's tab strip and view pager to the stl_home and vp_home views under the given
 * source view. unbind clears both fields and the held target.
 */
package com.teldavia.worker.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldavia.worker.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.stlHome = Utils.findRequiredViewAsType(source, R.id.stl_home, "field 'stlHome'", SlidingTabLayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because the first one set target to null. Any field assigned in the
    // constructor must also be nulled here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stlHome = null;
    target.vpHome = null;

    this.target = null;
  }
}
