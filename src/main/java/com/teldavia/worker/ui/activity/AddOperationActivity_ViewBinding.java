/*
 * Connects AddOperationActivity's annotated fields and click handlers to the views under a layout
 * root. The constructor looks up each view by id, casts it into the target's field and puts
 * debounced click listeners on the two time buttons. unbind reverses this, clearing the fields and
 * listeners so the views no longer reference the activity.
 */
package com.teldavia.worker.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.BetterSpinner;

public class AddOperationActivity_ViewBinding<T extends AddOperationActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are held here only so unbind can remove their listeners.
   */
  private View view2131296378;

  private View view2131296362;

  @UiThread
  public AddOperationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired helpers throw if the id is missing or the view has another type.
    // The quoted text names the field in that message.
    target.bsSwitchRoom = Utils.findRequiredViewAsType(source, R.id.bs_switch_room, "field 'bsSwitchRoom'", BetterSpinner.class);
    target.bsContent = Utils.findRequiredViewAsType(source, R.id.bs_content, "field 'bsContent'", BetterSpinner.class);
    view = Utils.findRequiredView(source, R.id.btn_start_time, "field 'btnStartTime' and method 'onStartTimeClick'");
    target.btnStartTime = Utils.castView(view, R.id.btn_start_time, "field 'btnStartTime'", Button.class);
    view2131296378 = view;
    // Debouncing drops clicks that come in quick succession, so a fast double tap opens only one
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_time, "field 'btnEndTime' and method 'onEndTimeClick'");
    target.btnEndTime = Utils.castView(view, R.id.btn_end_time, "field 'btnEndTime'", Button.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEndTimeClick();
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bsSwitchRoom = null;
    target.bsContent = null;
    target.btnStartTime = null;
    target.btnEndTime = null;
    target.etRemark = null;

    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;

    this.target = null;
  }
}
