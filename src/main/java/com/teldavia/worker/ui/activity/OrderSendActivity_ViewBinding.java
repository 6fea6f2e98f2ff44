/*
 * Butter Knife binding for OrderSendActivity. The constructor looks up the spinner, the opinion
 * field and the send button in the source view, assigns the first two into the activity's fields
 * and routes send-button clicks through a debouncing listener to onSendClick. unbind reverses
 * this; target doubles as the bound flag.
 */
package com.teldavia.worker.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.BetterSpinner;

public class OrderSendActivity_ViewBinding<T extends OrderSendActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the send button after the activity fields
   * are cleared.
   */
  private View view2131296375;

  @UiThread
  public OrderSendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.bsSendPeople = Utils.findRequiredViewAsType(source, R.id.bs_send_people, "field 'bsSendPeople'", BetterSpinner.class);
    target.etSendOpinion = Utils.findRequiredViewAsType(source, R.id.et_send_opinion, "field 'etSendOpinion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onSendClick'");
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");





    target.bsSendPeople = null;
    target.etSendOpinion = null;

    view2131296375.setOnClickListener(null);
    view2131296375 = null;

    this.target = null;
  }
}
