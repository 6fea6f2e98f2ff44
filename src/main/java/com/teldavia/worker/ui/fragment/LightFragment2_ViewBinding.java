/*
 * Binds LightFragment2's two lamp ImageViews to its fields and routes their clicks to changeLight1
 * and changeLight2, then undoes all of it in unbind. The superclass binding is created first and
 * released last.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class LightFragment2_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  private LightFragment2 target;

  private View ivLight1View;
  private View ivLight2View;

  public LightFragment2_ViewBinding(LightFragment2 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this view; the text names the field and method for the error
    // message. The view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_light1, "field 'ivLight1' and method 'changeLight1'");
    target.ivLight1 = Utils.castView(view, R.id.iv_light1, "field 'ivLight1'", ImageView.class);
    ivLight1View = view;
    // The debouncing listener drops a second click that comes right after the first.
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
  }

  @Override
  public void unbind() {
    LightFragment2 target = this.target;
    // A second unbind fails here instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLight1 = null;
    target.ivLight2 = null;

    ivLight1View.setOnClickListener(null);
    ivLight1View = null;
    ivLight2View.setOnClickListener(null);
    ivLight2View = null;

    super.unbind();
  }
}
