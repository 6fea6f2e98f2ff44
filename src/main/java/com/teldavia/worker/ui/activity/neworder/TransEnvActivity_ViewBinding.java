/*
 * Wires TransEnvActivity's back and button views to OnViewClicked. No view is stored on the
 * activity. The two click sources are kept here only so unbind can remove their listeners.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.teldavia.worker.R;

public class TransEnvActivity_ViewBinding implements Unbinder {
  private TransEnvActivity target;

  private View viewBack;
  private View viewButton;

  @UiThread
  public TransEnvActivity_ViewBinding(TransEnvActivity target) {
    // The root is the window's decor view. Each id must exist under it, or findRequiredView throws
    // with the method name in the message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransEnvActivity_ViewBinding(final TransEnvActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    viewBack = view;
    // Debounced so that a quick double tap does not call submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'OnViewClicked'");
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransEnvActivity target = this.target;
    // unbind may run once. Afterwards target is null and both listeners are detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}
