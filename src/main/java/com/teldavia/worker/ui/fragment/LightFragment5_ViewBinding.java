/*
 * Connects LightFragment5 to its inflated layout. The constructor looks up each required view by
 * id and stores it in the fragment's field. For the nine light images, it also attaches a click
 * listener that calls the matching changeLight method. The same View objects are kept in private
 * fields so unbind can detach those listeners later. unbind clears the fragment's fields and
 * listeners, then the base binding's, and works only once.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

/**
 * This extends the base fragment's binding, so the base views are handled by the super constructor
 * and by super.unbind.
 */
public class LightFragment5_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind. A null value here marks the binding as already
   * released.
   */
  private LightFragment5 target;

  /**
   * Holds the light 1 view so unbind can remove its click listener. The eight fields below do the
   * same for lights 2 to 9, in order.
   */
  private View view7f0908da;

  private View view7f0908e0;

  private View view7f0908e1;

  private View view7f0908e2;

  private View view7f0908e3;

  private View view7f0908e4;

  private View view7f0908e5;

  private View view7f0908e6;

  private View view7f0908e7;

  public LightFragment5_ViewBinding(LightFragment5 target, View source) {
    // Super runs first, so the base class's views are bound before any light is.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the layout has no
    // iv_light1. castView throws if the view is not an ImageView. Either way, a mismatched layout
    // fails at bind time instead of on the first tap.
    view = Utils.findRequiredView(source, R.id.iv_light1, "field 'ivLight1' and method 'changeLight1'");
    target.ivLight1 = Utils.castView(view, R.id.iv_light1, "field 'ivLight1'", ImageView.class);
    view7f0908da = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the reset posted after
    // the previous click. A burst of clicks within one frame therefore runs changeLight1 only once
    // instead of toggling repeatedly.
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
    // llLight1 gets no listener. It is only looked up, but it must still exist in the layout.
    target.llLight1 = Utils.findRequiredViewAsType(source, R.id.ll_light1, "field 'llLight1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_light3, "field 'ivLight3' and method 'changeLight3'");
    target.ivLight3 = Utils.castView(view, R.id.iv_light3, "field 'ivLight3'", ImageView.class);
    view7f0908e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight3();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light4, "field 'ivLight4' and method 'changeLight4'");
    target.ivLight4 = Utils.castView(view, R.id.iv_light4, "field 'ivLight4'", ImageView.class);
    view7f0908e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight4();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light5, "field 'ivLight5' and method 'changeLight5'");
    target.ivLight5 = Utils.castView(view, R.id.iv_light5, "field 'ivLight5'", ImageView.class);
    view7f0908e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight5();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light6, "field 'ivLight6' and method 'changeLight6'");
    target.ivLight6 = Utils.castView(view, R.id.iv_light6, "field 'ivLight6'", ImageView.class);
    view7f0908e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight6();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light7, "field 'ivLight7' and method 'changeLight7'");
    target.ivLight7 = Utils.castView(view, R.id.iv_light7, "field 'ivLight7'", ImageView.class);
    view7f0908e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight7();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light8, "field 'ivLight8' and method 'changeLight8'");
    target.ivLight8 = Utils.castView(view, R.id.iv_light8, "field 'ivLight8'", ImageView.class);
    view7f0908e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight8();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light9, "field 'ivLight9' and method 'changeLight9'");
    target.ivLight9 = Utils.castView(view, R.id.iv_light9, "field 'ivLight9'", ImageView.class);
    view7f0908e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight9();
      }
    });
  }

  /**
   * Must be called only once, because a second call finds target null and throws. The fragment's
   * fields are cleared first, then the listeners are removed, and super.unbind runs last.
   */
  @Override
  public void unbind() {
    LightFragment5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLight1 = null;
    target.ivLight2 = null;
    target.llLight1 = null;
    target.ivLight3 = null;
    target.ivLight4 = null;
    target.ivLight5 = null;
    target.ivLight6 = null;
    target.ivLight7 = null;
    target.ivLight8 = null;
    target.ivLight9 = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, so the
    // views no longer keep it reachable.
    view7f0908da.setOnClickListener(null);
    view7f0908da = null;
    view7f0908e0.setOnClickListener(null);
    view7f0908e0 = null;
    view7f0908e1.setOnClickListener(null);
    view7f0908e1 = null;
    view7f0908e2.setOnClickListener(null);
    view7f0908e2 = null;
    view7f0908e3.setOnClickListener(null);
    view7f0908e3 = null;
    view7f0908e4.setOnClickListener(null);
    view7f0908e4 = null;
    view7f0908e5.setOnClickListener(null);
    view7f0908e5 = null;
    view7f0908e6.setOnClickListener(null);
    view7f0908e6 = null;
    view7f0908e7.setOnClickListener(null);
    view7f0908e7 = null;

    super.unbind();
  }
}
