/*
 * Assigns SignActivity's drawing board field from the inflated layout and routes submit-button
 * clicks to onSubmitClick through a debouncing listener, so a rapid second tap is dropped. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. unbind releases the field and the listener.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.teldavia.worker.R;
import com.teldavia.worker.util.scrawl.DrawingBoardView;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View viewTvSubmit;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    target.drawView = Utils.findRequiredViewAsType(source, R.id.drawView, "field 'drawView'", DrawingBoardView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmitClick'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // Target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawView = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
