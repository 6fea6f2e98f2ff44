/*
 * Connects OrderCloseActivity's layout to its field and click handlers: the constructor finds the
 * views in the source view, and the one-argument form uses the window's decor view. Clicks on
 * btn_close and tv_record_content go through debouncing listeners to onCloseClick and
 * onTvRecordContentClicked. unbind reverses this and clears the target, so a second call throws
 * IllegalStateException.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OrderCloseActivity_ViewBinding implements Unbinder {
  private OrderCloseActivity target;

  /**
   * The clicked views are kept only so unbind can detach their listeners.
   */
  private View viewf087;

  private View view12c5;

  public OrderCloseActivity_ViewBinding(OrderCloseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCloseActivity_ViewBinding(final OrderCloseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type.
    target.etCloseContent = Utils.findRequiredViewAsType(source, R.id.et_close_content, "field 'etCloseContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    viewf087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_content, "method 'onTvRecordContentClicked'");
    view12c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRecordContentClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCloseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCloseContent = null;

    // Listeners are removed from the views before the references are dropped, so the views no
    // longer call into the activity.
    viewf087.setOnClickListener(null);
    viewf087 = null;
    view12c5.setOnClickListener(null);
    view12c5 = null;
  }
}
