/*
 * Binds the eleven TextViews of ExprimentTorchTestActivity to the layout and sends back-view
 * clicks to OnViewClicked through a debouncing listener. Each field lookup throws if its id is
 * absent or is not a TextView, naming the field in the message. The one-argument constructor
 * searches the window's decor view, so the content view must already be set. unbind nulls every
 * field, removes the back listener, and throws if it is called a second time.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.teldavia.worker.R;

public class ExprimentTorchTestActivity_ViewBinding implements Unbinder {
  private ExprimentTorchTestActivity target;

  /**
   * Back has no field in the activity; this reference exists only so unbind can detach the
   * listener.
   */
  private View viewBack;

  @UiThread
  public ExprimentTorchTestActivity_ViewBinding(ExprimentTorchTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExprimentTorchTestActivity_ViewBinding(final ExprimentTorchTestActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.record_person_name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'time'", TextView.class);
    target.ratedVoltage = Utils.findRequiredViewAsType(source, R.id.rated_voltage, "field 'ratedVoltage'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.appearance = Utils.findRequiredViewAsType(source, R.id.appearance, "field 'appearance'", TextView.class);
    target.testLength = Utils.findRequiredViewAsType(source, R.id.test_length, "field 'testLength'", TextView.class);
    target.withstandVoltage = Utils.findRequiredViewAsType(source, R.id.withstand_voltage, "field 'withstandVoltage'", TextView.class);
    target.withstandDuration = Utils.findRequiredViewAsType(source, R.id.withstand_duration, "field 'withstandDuration'", TextView.class);
    target.withstandResult = Utils.findRequiredViewAsType(source, R.id.withstand_result, "field 'withstandResult'", TextView.class);
    target.startupResult = Utils.findRequiredViewAsType(source, R.id.startup_result, "field 'startupResult'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.expriment_note, "field 'note'", TextView.class);
    // The description string names the method, so a missing back view is reported against
    // OnViewClicked rather than a field.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which lets OnViewClicked switch on its id.
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExprimentTorchTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the views, so a repeated call stops at the null check above instead
    // of touching released views.
    this.target = null;

    target.name = null;
    target.time = null;
    target.ratedVoltage = null;
    target.count = null;
    target.appearance = null;
    target.testLength = null;
    target.withstandVoltage = null;
    target.withstandDuration = null;
    target.withstandResult = null;
    target.startupResult = null;
    target.note = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
