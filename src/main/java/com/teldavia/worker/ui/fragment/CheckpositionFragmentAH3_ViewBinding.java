/*
 * Connects the layout's iv_position1 image to CheckpositionFragmentAH3. The constructor first lets
 * the base binding wire the shared views, then stores the image in the fragment and routes its
 * taps to onImageClick. unbind undoes both levels.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class CheckpositionFragmentAH3_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  private CheckpositionFragmentAH3 target;

  private View ivPosition1View;

  public CheckpositionFragmentAH3_ViewBinding(final CheckpositionFragmentAH3 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_position1, "field 'ivPosition1' and method 'onImageClick'");
    target.ivPosition1 = Utils.castView(view, R.id.iv_position1, "field 'ivPosition1'", ImageView.class);
    ivPosition1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    CheckpositionFragmentAH3 target = this.target;
    // A second unbind fails here because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPosition1 = null;

    ivPosition1View.setOnClickListener(null);
    ivPosition1View = null;

    // Called last, so the base binding clears the shared views after this class has dropped its
    // own.
    super.unbind();
  }
}
