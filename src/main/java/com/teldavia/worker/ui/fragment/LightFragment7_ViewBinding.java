/*
 * Binds LightFragment7's lamp fields to the views in its layout and routes lamp taps to the
 * fragment, after first letting DayCheckBaseFragment_ViewBinding bind the base fields. For each
 * lamp it finds the view, casts it to ImageView, stores it on the fragment, and attaches a
 * debounced click listener that calls the matching changeLightN. unbind reverses this: it clears
 * the fragment's fields, detaches each listener, and then hands off to the base unbind. It must be
 * called at most once per binding.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class LightFragment7_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind. unbind also uses it as the already-unbound flag.
   */
  private LightFragment7 target;

  /**
   * The views that received click listeners are kept so unbind can detach those listeners. Each
   * listener captures target, so leaving it attached would keep the fragment reachable from the
   * view.
   */
  private View ivLight1ClickView;

  private View ivLight2ClickView;

  private View ivLight3ClickView;

  private View ivLight4ClickView;

  private View ivLight5ClickView;

  private View ivLight6ClickView;

  private View ivLight7ClickView;

  private View ivLight8ClickView;

  private View ivLight9ClickView;

  private View ivLight10ClickView;

  private View ivLight11ClickView;

  private View ivLight12ClickView;

  private View ivLight13ClickView;

  private View ivLight14ClickView;

  /**
   * The source must contain every id looked up here. A missing id makes findRequiredView throw, so
   * the binding fails at creation rather than later on a null field.
   */
  public LightFragment7_ViewBinding(final LightFragment7 target, View source) {
    // The base binding runs first, so the inherited fields are already set before any lamp
    // listener can fire.
    super(target, source);

    this.target = target;

    View view;
    // The description string is used only in the error message when the id is absent, naming both
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_light1, "field 'ivLight1' and method 'changeLight1'");
    target.ivLight1 = Utils.castView(view, R.id.iv_light1, "field 'ivLight1'", ImageView.class);
    // The same view object serves as the field value and the click source, so one lookup covers
    // both.
    ivLight1ClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before its
    // re-enable post has run. A fast double tap therefore toggles a lamp once instead of flipping
    // it on and back off.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light2, "field 'ivLight2' and method 'changeLight2'");
    target.ivLight2 = Utils.castView(view, R.id.iv_light2, "field 'ivLight2'", ImageView.class);
    ivLight2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight2();
      }
    });
    // Both layouts are bound by type only and get no listener.
    target.llLight1 = Utils.findRequiredViewAsType(source, R.id.ll_light1, "field 'llLight1'", LinearLayout.class);
    target.llLight2 = Utils.findRequiredViewAsType(source, R.id.ll_light2, "field 'llLight2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_light3, "field 'ivLight3' and method 'changeLight3'");
    target.ivLight3 = Utils.castView(view, R.id.iv_light3, "field 'ivLight3'", ImageView.class);
    ivLight3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight3();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light4, "field 'ivLight4' and method 'changeLight4'");
    target.ivLight4 = Utils.castView(view, R.id.iv_light4, "field 'ivLight4'", ImageView.class);
    ivLight4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight4();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light5, "field 'ivLight5' and method 'changeLight5'");
    target.ivLight5 = Utils.castView(view, R.id.iv_light5, "field 'ivLight5'", ImageView.class);
    ivLight5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight5();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light6, "field 'ivLight6' and method 'changeLight6'");
    target.ivLight6 = Utils.castView(view, R.id.iv_light6, "field 'ivLight6'", ImageView.class);
    ivLight6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight6();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light7, "field 'ivLight7' and method 'changeLight7'");
    target.ivLight7 = Utils.castView(view, R.id.iv_light7, "field 'ivLight7'", ImageView.class);
    ivLight7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight7();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light8, "field 'ivLight8' and method 'changeLight8'");
    target.ivLight8 = Utils.castView(view, R.id.iv_light8, "field 'ivLight8'", ImageView.class);
    ivLight8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight8();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light9, "field 'ivLight9' and method 'changeLight9'");
    target.ivLight9 = Utils.castView(view, R.id.iv_light9, "field 'ivLight9'", ImageView.class);
    ivLight9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight9();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light10, "field 'ivLight10' and method 'changeLight10'");
    target.ivLight10 = Utils.castView(view, R.id.iv_light10, "field 'ivLight10'", ImageView.class);
    ivLight10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight10();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light11, "field 'ivLight11' and method 'changeLight11'");
    target.ivLight11 = Utils.castView(view, R.id.iv_light11, "field 'ivLight11'", ImageView.class);
    ivLight11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight11();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light12, "field 'ivLight12' and method 'changeLight12'");
    target.ivLight12 = Utils.castView(view, R.id.iv_light12, "field 'ivLight12'", ImageView.class);
    ivLight12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight12();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light13, "field 'ivLight13' and method 'changeLight13'");
    target.ivLight13 = Utils.castView(view, R.id.iv_light13, "field 'ivLight13'", ImageView.class);
    ivLight13ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight13();
      }
    });
    // The fourteenth lamp ends the chain. If any earlier lookup had thrown, none of the remaining
    // fields or listeners would be set.
    view = Utils.findRequiredView(source, R.id.iv_light14, "field 'ivLight14' and method 'changeLight14'");
    target.ivLight14 = Utils.castView(view, R.id.iv_light14, "field 'ivLight14'", ImageView.class);
    ivLight14ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight14();
      }
    });
  }

  @Override
  public void unbind() {
    LightFragment7 target = this.target;
    // A second call finds target already null and throws rather than detaching listeners from
    // views it no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the fragment from holding views that belong to a layout it has
    // released. Any later access to ivLightN in the fragment will then hit null.
    target.ivLight1 = null;
    target.ivLight2 = null;
    target.llLight1 = null;
    target.llLight2 = null;
    target.ivLight3 = null;
    target.ivLight4 = null;
    target.ivLight5 = null;
    target.ivLight6 = null;
    target.ivLight7 = null;
    target.ivLight8 = null;
    target.ivLight9 = null;
    target.ivLight10 = null;
    target.ivLight11 = null;
    target.ivLight12 = null;
    target.ivLight13 = null;
    target.ivLight14 = null;

    // Removing each listener breaks the link from view to fragment. Nulling the stored view
    // afterwards also lets the binding itself release the view.
    ivLight1ClickView.setOnClickListener(null);
    ivLight1ClickView = null;
    ivLight2ClickView.setOnClickListener(null);
    ivLight2ClickView = null;
    ivLight3ClickView.setOnClickListener(null);
    ivLight3ClickView = null;
    ivLight4ClickView.setOnClickListener(null);
    ivLight4ClickView = null;
    ivLight5ClickView.setOnClickListener(null);
    ivLight5ClickView = null;
    ivLight6ClickView.setOnClickListener(null);
    ivLight6ClickView = null;
    ivLight7ClickView.setOnClickListener(null);
    ivLight7ClickView = null;
    ivLight8ClickView.setOnClickListener(null);
    ivLight8ClickView = null;
    ivLight9ClickView.setOnClickListener(null);
    ivLight9ClickView = null;
    ivLight10ClickView.setOnClickListener(null);
    ivLight10ClickView = null;
    ivLight11ClickView.setOnClickListener(null);
    ivLight11ClickView = null;
    ivLight12ClickView.setOnClickListener(null);
    ivLight12ClickView = null;
    ivLight13ClickView.setOnClickListener(null);
    ivLight13ClickView = null;
    ivLight14ClickView.setOnClickListener(null);
    ivLight14ClickView = null;

    // The base unbind runs last, so the base fields stay valid until this class has finished its
    // own cleanup.
    super.unbind();
  }
}
