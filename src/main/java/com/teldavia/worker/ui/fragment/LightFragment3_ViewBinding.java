/*
 * Wires LightFragment3's views to its fields. The two lamp images also get click listeners that
 * call changeLight1 and changeLight2, while the two labels and the layout are bound as plain
 * references. unbind clears every field and listener before releasing the superclass binding.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class LightFragment3_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  private LightFragment3 target;

  private View ivLight1View;
  private View ivLight2View;

  public LightFragment3_ViewBinding(LightFragment3 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws when the layout has no such view, naming the field and method in the message; the
    // view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_light1, "field 'ivLight1' and method 'changeLight1'");
    target.ivLight1 = Utils.castView(view, R.id.iv_light1, "field 'ivLight1'", ImageView.class);
    ivLight1View = view;
    // Debounced, so a second click right after the first is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light2, "field 'ivLight2' and method 'changeLight2'");
    target.ivLight2 = Utils.castView(view, R.id.iv_light2, "field 'ivLight2'", ImageView.class);
    ivLight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight2();
      }
    });
    // Views without a click handler are looked up and cast in one step and need no stored
    // reference.
    target.tvHezhaname = Utils.findRequiredViewAsType(source, R.id.tv_hezhaname, "field 'tvHezhaname'", TextView.class);
    target.rlLight1 = Utils.findRequiredViewAsType(source, R.id.rl_light1, "field 'rlLight1'", RelativeLayout.class);
    target.tvFenzhaname = Utils.findRequiredViewAsType(source, R.id.tv_fenzhaname, "field 'tvFenzhaname'", TextView.class);
  }

  @Override
  public void unbind() {
    LightFragment3 target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLight1 = null;
    target.ivLight2 = null;
    target.tvHezhaname = null;
    target.rlLight1 = null;
    target.tvFenzhaname = null;

    ivLight1View.setOnClickListener(null);
    ivLight1View = null;
    ivLight2View.setOnClickListener(null);
    ivLight2View = null;

    super.unbind();
  }
}
