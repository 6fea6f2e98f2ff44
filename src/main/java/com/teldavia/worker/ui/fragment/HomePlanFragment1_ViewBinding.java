/*
 * Finds the plan grid in a HomePlanFragment1 layout, stores it in the fragment, and forwards item
 * taps to onPlanCheckClick with the original adapter-view arguments. unbind() clears the field and
 * the listener, and it may run only once.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.ScrollGridView;

public class HomePlanFragment1_ViewBinding implements Unbinder {
  private HomePlanFragment1 target;

  private View grPlanCheckView;

  public HomePlanFragment1_ViewBinding(final HomePlanFragment1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gr_plan_check, "field 'grPlanCheck' and method 'onPlanCheckClick'");
    target.grPlanCheck = Utils.castView(view, R.id.gr_plan_check, "field 'grPlanCheck'", ScrollGridView.class);
    // Kept so unbind() can still reach the grid after the fragment field is nulled.
    grPlanCheckView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onPlanCheckClick(p0, p1, p2, p3);
      }
    });
  }

  @Override
  public void unbind() {
    HomePlanFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grPlanCheck = null;

    ((AdapterView<?>) grPlanCheckView).setOnItemClickListener(null);
    // The item listener is removed before the reference is dropped, so the grid stops holding the
    // anonymous class that captured the fragment.
    grPlanCheckView = null;
  }
}
