/*
 * Binds ConfirmDialogSafe's readed TextView and sends its clicks to onViewClicked, then undoes
 * both on unbind. The constructor keeps the view in readedView, so unbind can still detach the
 * listener after the target's field is cleared. A second unbind throws IllegalStateException.
 */
package com.teldavia.worker.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ConfirmDialogSafe_ViewBinding implements Unbinder {
  private ConfirmDialogSafe target;

  private View readedView;

  @UiThread
  public ConfirmDialogSafe_ViewBinding(final ConfirmDialogSafe target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout has no readed view, and castView throws if that view is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.readed, "field 'readed' and method 'onViewClicked'");
    target.readed = Utils.castView(view, R.id.readed, "field 'readed'", TextView.class);
    readedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmDialogSafe target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readed = null;

    readedView.setOnClickListener(null);
    readedView = null;
  }
}
