/*
 * Binds three image views of a LightFragment to its fields and sends a tap on each one to the
 * matching changeLight method. It does this on top of the bindings its parent binder sets up. The
 * constructor runs the parent binding first. It then looks up each view, stores it in the fragment
 * and keeps a private reference so unbind can later detach its click listener. unbind may run only
 * once: it clears the fragment fields and listeners, then lets the parent clear its own.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class LightFragment_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  private LightFragment target;

  private View view2131296847;

  private View view2131296849;

  private View view2131296848;

  public LightFragment_ViewBinding(final LightFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_light1, "field 'ivLight1' and method 'changeLight1'");
    target.ivLight1 = Utils.castView(view, R.id.iv_light1, "field 'ivLight1'", ImageView.class);
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light2, "field 'ivLight2' and method 'changeLight2'");
    target.ivLight2 = Utils.castView(view, R.id.iv_light2, "field 'ivLight2'", ImageView.class);
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight2();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light3, "field 'ivLight3' and method 'changeLight3'");
    target.ivLight3 = Utils.castView(view, R.id.iv_light3, "field 'ivLight3'", ImageView.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight3();
      }
    });
  }

  @Override
  public void unbind() {
    LightFragment target = this.target;
    // A second unbind fails here instead of dereferencing the view fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLight1 = null;
    target.ivLight2 = null;
    target.ivLight3 = null;

    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;

    // Parent bindings are released last, the reverse of the constructor, which bound them first.
    super.unbind();
  }
}
