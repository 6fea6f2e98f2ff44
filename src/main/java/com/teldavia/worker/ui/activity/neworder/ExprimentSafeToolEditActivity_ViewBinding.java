/*
 * Wires ExprimentSafeToolEditActivity's note field, photo grid and submit view to the inflated
 * layout. Clicks on both the submit view and the back view go to OnViewClicked, which tells them
 * apart by id. Each listener is a debouncing one, so a rapid second tap is dropped rather than
 * submitting twice. unbind clears the three fields and removes both listeners, and it may run only
 * once.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.teldavia.worker.R;

public class ExprimentSafeToolEditActivity_ViewBinding implements Unbinder {
  private ExprimentSafeToolEditActivity target;

  private View viewBack;
  private View viewButton;

  @UiThread
  public ExprimentSafeToolEditActivity_ViewBinding(ExprimentSafeToolEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExprimentSafeToolEditActivity_ViewBinding(final ExprimentSafeToolEditActivity target, View source) {
    this.target = target;

    View view;
    target.note = Utils.findRequiredViewAsType(source, R.id.expriment_note, "field 'note'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.expriment_rv, "field 'rv'", RecyclerView.class);
    // The submit view is both a field and a click target, so it is found once, cast to TextView
    // with castView, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'OnViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Back has no field in the activity; its view is kept only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    viewBack = view;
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
    ExprimentSafeToolEditActivity target = this.target;
    // The first unbind nulls target, so any repeated call throws here before touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.note = null;
    target.rv = null;
    target.button = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}
