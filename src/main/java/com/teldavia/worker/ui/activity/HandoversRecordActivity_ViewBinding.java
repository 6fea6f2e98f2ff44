/*
 * Binds four views into HandoversRecordActivity's fields and routes clicks on the save view to its
 * onViewClicked, keeping that view so unbind can detach the listener. Unbind nulls the fields and
 * the listener and may run only once.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class HandoversRecordActivity_ViewBinding implements Unbinder {
  private HandoversRecordActivity target;

  /**
   * Kept only so unbind can remove the click listener, because the save view has no field in the
   * activity.
   */
  private View tvSaveView;

  public HandoversRecordActivity_ViewBinding(HandoversRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HandoversRecordActivity_ViewBinding(final HandoversRecordActivity target, View source) {
    this.target = target;

    target.tvTransName = Utils.findRequiredViewAsType(source, R.id.tv_trans_name, "field 'tvTransName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRecorder = Utils.findRequiredViewAsType(source, R.id.tv_recorder, "field 'tvRecorder'", TextView.class);
    target.etRecord = Utils.findRequiredViewAsType(source, R.id.et_record, "field 'etRecord'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    // The debouncing listener drops a repeat click that arrives before Butter Knife re-enables
    // clicks, so a double tap does not post the record twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HandoversRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransName = null;
    target.tvTime = null;
    target.tvRecorder = null;
    target.etRecord = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
