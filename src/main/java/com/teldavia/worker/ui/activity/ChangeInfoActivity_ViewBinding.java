/*
 * Binds ChangeInfoActivity: stores the R.id.et_info edit text in etInfo and makes a tap on
 * R.id.tv_save call onSaveClick through a debouncing listener. The save view is held only so
 * unbind can detach its listener; unbind also nulls etInfo and throws if run twice.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.teldavia.worker.R;

public class ChangeInfoActivity_ViewBinding implements Unbinder {
  private ChangeInfoActivity target;

  private View viewTvSave;

  @UiThread
  public ChangeInfoActivity_ViewBinding(ChangeInfoActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeInfoActivity_ViewBinding(final ChangeInfoActivity target, View source) {
    this.target = target;

    View view;
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    // The save button has no activity field, so it only gets a click listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onSaveClick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInfo = null;

    // Detaching the listener stops the view from keeping the activity reachable through the
    // captured target.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
