/*
 * Connects LightFragment4 to its inflated layout. The constructor looks up each light image and
 * both layouts by id and stores them in the fragment's fields. It also registers a click listener
 * on each image that calls the matching changeLight method, and keeps those image views here so
 * unbind can take their listeners off. unbind clears the fragment's fields and listeners and works
 * only once; a second call throws IllegalStateException.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class LightFragment4_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  /**
   * Fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private LightFragment4 target;

  /**
   * Each image view that received a click listener, kept so unbind can remove that listener later.
   */
  private View light1ClickView;

  private View light2ClickView;

  private View light3ClickView;

  private View light4ClickView;

  private View light5ClickView;

  private View light6ClickView;

  private View light7ClickView;

  private View light8ClickView;

  private View light9ClickView;

  private View light10ClickView;

  private View light11ClickView;

  private View light12ClickView;

  public LightFragment4_ViewBinding(final LightFragment4 target, View source) {
    // The base binding runs first and binds the views declared by DayCheckBaseFragment before this
    // class adds the light views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not found in the layout, and the
    // description naming the field and method goes into that message.
    view = Utils.findRequiredView(source, R.id.iv_light1, "field 'ivLight1' and method 'changeLight1'");
    // castView checks that the found view is an ImageView before storing it in the fragment field,
    // and names the field if the check fails.
    target.ivLight1 = Utils.castView(view, R.id.iv_light1, "field 'ivLight1'", ImageView.class);
    light1ClickView = view;
    // DebouncingOnClickListener from ButterKnife passes one click on and ignores clicks that
    // arrive right after it. A quick double tap therefore does not flip the light twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light2, "field 'ivLight2' and method 'changeLight2'");
    target.ivLight2 = Utils.castView(view, R.id.iv_light2, "field 'ivLight2'", ImageView.class);
    light2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight2();
      }
    });
    // The two layouts are bound as fields only, with no click handler attached.
    target.llLight1 = Utils.findRequiredViewAsType(source, R.id.ll_light1, "field 'llLight1'", LinearLayout.class);
    target.llLight2 = Utils.findRequiredViewAsType(source, R.id.ll_light2, "field 'llLight2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_light3, "field 'ivLight3' and method 'changeLight3'");
    target.ivLight3 = Utils.castView(view, R.id.iv_light3, "field 'ivLight3'", ImageView.class);
    light3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight3();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light4, "field 'ivLight4' and method 'changeLight4'");
    target.ivLight4 = Utils.castView(view, R.id.iv_light4, "field 'ivLight4'", ImageView.class);
    light4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight4();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light5, "field 'ivLight5' and method 'changeLight5'");
    target.ivLight5 = Utils.castView(view, R.id.iv_light5, "field 'ivLight5'", ImageView.class);
    light5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight5();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light6, "field 'ivLight6' and method 'changeLight6'");
    target.ivLight6 = Utils.castView(view, R.id.iv_light6, "field 'ivLight6'", ImageView.class);
    light6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight6();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light7, "field 'ivLight7' and method 'changeLight7'");
    target.ivLight7 = Utils.castView(view, R.id.iv_light7, "field 'ivLight7'", ImageView.class);
    light7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight7();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light8, "field 'ivLight8' and method 'changeLight8'");
    target.ivLight8 = Utils.castView(view, R.id.iv_light8, "field 'ivLight8'", ImageView.class);
    light8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight8();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light9, "field 'ivLight9' and method 'changeLight9'");
    target.ivLight9 = Utils.castView(view, R.id.iv_light9, "field 'ivLight9'", ImageView.class);
    light9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight9();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light10, "field 'ivLight10' and method 'changeLight10'");
    target.ivLight10 = Utils.castView(view, R.id.iv_light10, "field 'ivLight10'", ImageView.class);
    light10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight10();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light11, "field 'ivLight11' and method 'changeLight11'");
    target.ivLight11 = Utils.castView(view, R.id.iv_light11, "field 'ivLight11'", ImageView.class);
    light11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight11();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light12, "field 'ivLight12' and method 'changeLight12'");
    target.ivLight12 = Utils.castView(view, R.id.iv_light12, "field 'ivLight12'", ImageView.class);
    light12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight12();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a second unbind sees null and throws instead of clearing
    // twice.
    LightFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field in the fragment so it keeps no references to the views after unbind.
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

    // Removes each click listener, since each listener holds the fragment and would keep calling
    // changeLight on it.
    light1ClickView.setOnClickListener(null);
    light1ClickView = null;
    light2ClickView.setOnClickListener(null);
    light2ClickView = null;
    light3ClickView.setOnClickListener(null);
    light3ClickView = null;
    light4ClickView.setOnClickListener(null);
    light4ClickView = null;
    light5ClickView.setOnClickListener(null);
    light5ClickView = null;
    light6ClickView.setOnClickListener(null);
    light6ClickView = null;
    light7ClickView.setOnClickListener(null);
    light7ClickView = null;
    light8ClickView.setOnClickListener(null);
    light8ClickView = null;
    light9ClickView.setOnClickListener(null);
    light9ClickView = null;
    light10ClickView.setOnClickListener(null);
    light10ClickView = null;
    light11ClickView.setOnClickListener(null);
    light11ClickView = null;
    light12ClickView.setOnClickListener(null);
    light12ClickView = null;

    // The base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
