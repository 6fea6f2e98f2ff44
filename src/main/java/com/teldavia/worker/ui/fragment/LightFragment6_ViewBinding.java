/*
 * Binds LightFragment6's two light images, two labels and one layout from the inflated view. Taps
 * on the images are wired to changeLight1 and changeLight2 through debouncing listeners. unbind
 * reverses this once: it clears the fragment fields, detaches both listeners, then calls the base
 * unbind. A second call throws.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class LightFragment6_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  private LightFragment6 target;

  /**
   * Kept only so unbind can remove the click listener from the light 1 view. The next field does
   * the same for light 2.
   */
  private View view7f0908da;

  private View view7f0908e0;

  public LightFragment6_ViewBinding(LightFragment6 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_light1, "field 'ivLight1' and method 'changeLight1'");
    target.ivLight1 = Utils.castView(view, R.id.iv_light1, "field 'ivLight1'", ImageView.class);
    view7f0908da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light2, "field 'ivLight2' and method 'changeLight2'");
    target.ivLight2 = Utils.castView(view, R.id.iv_light2, "field 'ivLight2'", ImageView.class);
    view7f0908e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight2();
      }
    });
    // These three views get no listener, but the lookup still throws if an id is missing or the
    // view has the wrong type.
    target.tvHezhaname = Utils.findRequiredViewAsType(source, R.id.tv_hezhaname, "field 'tvHezhaname'", TextView.class);
    target.rlLight1 = Utils.findRequiredViewAsType(source, R.id.rl_light1, "field 'rlLight1'", RelativeLayout.class);
    target.tvFenzhaname = Utils.findRequiredViewAsType(source, R.id.tv_fenzhaname, "field 'tvFenzhaname'", TextView.class);
  }

  @Override
  public void unbind() {
    LightFragment6 target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLight1 = null;
    target.ivLight2 = null;
    target.tvHezhaname = null;
    target.rlLight1 = null;
    target.tvFenzhaname = null;

    view7f0908da.setOnClickListener(null);
    view7f0908da = null;
    view7f0908e0.setOnClickListener(null);
    view7f0908e0 = null;

    super.unbind();
  }
}
