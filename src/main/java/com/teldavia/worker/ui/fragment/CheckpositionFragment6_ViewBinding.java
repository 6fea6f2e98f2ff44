/*
 * Extends the base day-check binding for CheckpositionFragment6. After the parent binds, the
 * constructor looks up the two required position images, assigns them to the fragment and forwards
 * debounced clicks to changePosition1 and changePosition2. unbind clears those fields and
 * listeners, then calls the parent's unbind.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class CheckpositionFragment6_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  private CheckpositionFragment6 target;

  private View view7f090902;

  private View view7f090903;

  public CheckpositionFragment6_ViewBinding(final CheckpositionFragment6 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_position1, "field 'ivPosition1' and method 'changePosition1'");
    target.ivPosition1 = Utils.castView(view, R.id.iv_position1, "field 'ivPosition1'", ImageView.class);
    view7f090902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePosition1();
      }
    });
    // The second image is handled like the first; a missing id fails with a message built from
    // this description string.
    view = Utils.findRequiredView(source, R.id.iv_position2, "field 'ivPosition2' and method 'changePosition2'");
    target.ivPosition2 = Utils.castView(view, R.id.iv_position2, "field 'ivPosition2'", ImageView.class);
    view7f090903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePosition2();
      }
    });
  }

  @Override
  public void unbind() {
    CheckpositionFragment6 target = this.target;
    // A repeated unbind throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPosition1 = null;
    target.ivPosition2 = null;

    view7f090902.setOnClickListener(null);
    view7f090902 = null;
    view7f090903.setOnClickListener(null);
    view7f090903 = null;

    super.unbind();
  }
}
