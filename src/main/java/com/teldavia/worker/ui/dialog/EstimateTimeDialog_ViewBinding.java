/*
 * Binds the picker and unit label into EstimateTimeDialog's fields and attaches click handlers to
 * tv_close and tv_sure. Those handlers call the no-argument methods onIvCloseClicked and
 * onIvSureClicked. The two buttons have no target fields, so they are held only in tvCloseView and
 * tvSureView for unbind to clear. Unbind nulls the target's two fields and throws
 * IllegalStateException on a second call.
 */
package com.teldavia.worker.ui.dialog;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class EstimateTimeDialog_ViewBinding implements Unbinder {
  private EstimateTimeDialog target;

  private View tvCloseView;

  private View tvSureView;

  @UiThread
  public EstimateTimeDialog_ViewBinding(final EstimateTimeDialog target, View source) {
    this.target = target;

    View view;
    target.numPicker = Utils.findRequiredViewAsType(source, R.id.num_picker, "field 'numPicker'", NumberPicker.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // Only findRequiredView is used here, with no cast, because the target has no field for this
    // view. The layout must still contain tv_close, or the lookup throws.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onIvCloseClicked'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onIvSureClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvSureClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EstimateTimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numPicker = null;
    target.tvUnit = null;

    // The listeners are removed through the held views, because the target never kept references
    // to these buttons.
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
