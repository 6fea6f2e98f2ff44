/*
 * Connects the three position images of the layout to CheckpositionFragmentAH4. The base binding
 * first wires the shared views, then each image is stored in its field and its taps call the
 * matching changePositionN method. unbind releases the three images and their listeners, then lets
 * the base release its own views.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class CheckpositionFragmentAH4_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  private CheckpositionFragmentAH4 target;

  private View ivPosition1View;

  private View ivPosition2View;

  private View ivPosition3View;

  public CheckpositionFragmentAH4_ViewBinding(final CheckpositionFragmentAH4 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with an exception if the layout lacks the id, so the fragment's layout
    // must contain all three image ids.
    view = Utils.findRequiredView(source, R.id.iv_position1, "field 'ivPosition1' and method 'changePosition1'");
    target.ivPosition1 = Utils.castView(view, R.id.iv_position1, "field 'ivPosition1'", ImageView.class);
    ivPosition1View = view;
    // The debouncing listener drops a click that arrives right after another one, which keeps a
    // burst of taps from flipping a state several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePosition1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_position2, "field 'ivPosition2' and method 'changePosition2'");
    target.ivPosition2 = Utils.castView(view, R.id.iv_position2, "field 'ivPosition2'", ImageView.class);
    ivPosition2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePosition2();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_position3, "field 'ivPosition3' and method 'changePosition3'");
    target.ivPosition3 = Utils.castView(view, R.id.iv_position3, "field 'ivPosition3'", ImageView.class);
    ivPosition3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePosition3();
      }
    });
  }

  @Override
  public void unbind() {
    CheckpositionFragmentAH4 target = this.target;
    // Guards against a second unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPosition1 = null;
    target.ivPosition2 = null;
    target.ivPosition3 = null;

    // Removing the listeners means the views no longer hold a reference back to the fragment
    // through the click handlers.
    ivPosition1View.setOnClickListener(null);
    ivPosition1View = null;
    ivPosition2View.setOnClickListener(null);
    ivPosition2View = null;
    ivPosition3View.setOnClickListener(null);
    ivPosition3View = null;

    // Runs last so the shared base views are released after this class's own.
    super.unbind();
  }
}
