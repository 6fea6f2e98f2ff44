/*
 * Connects the take-order screen's eight text views to the matching activity fields by id and
 * sends back clicks to OnViewClicked. It keeps the back view in a field so that unbind can detach
 * its listener. unbind clears the target first, then nulls every bound field and removes the
 * listener, so the activity holds no stale view references after teardown.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class TakeOrderActivity_ViewBinding implements Unbinder {
  private TakeOrderActivity target;

  private View view2131296440;

  public TakeOrderActivity_ViewBinding(TakeOrderActivity target) {
    // Using the decor view as the source means setContentView must already have run; otherwise
    // each required lookup throws, naming the quoted field.
    this(target, target.getWindow().getDecorView());
  }

  public TakeOrderActivity_ViewBinding(final TakeOrderActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.take_order_title, "field 'title'", TextView.class);
    target.sceneChargePerson = Utils.findRequiredViewAsType(source, R.id.scene_charge_person, "field 'sceneChargePerson'", TextView.class);
    target.chargePersonPhone = Utils.findRequiredViewAsType(source, R.id.charge_person_phone, "field 'chargePersonPhone'", TextView.class);
    target.orderTakePerson = Utils.findRequiredViewAsType(source, R.id.order_take_person, "field 'orderTakePerson'", TextView.class);
    target.orderTakedCompany = Utils.findRequiredViewAsType(source, R.id.order_taked_company, "field 'orderTakedCompany'", TextView.class);
    target.orderTakedTime = Utils.findRequiredViewAsType(source, R.id.order_taked_time, "field 'orderTakedTime'", TextView.class);
    target.orderArriveTime = Utils.findRequiredViewAsType(source, R.id.order_arrive_time, "field 'orderArriveTime'", TextView.class);
    target.orderNote = Utils.findRequiredViewAsType(source, R.id.order_note, "field 'orderNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    view2131296440 = view;
    // ButterKnife's debouncing listener drops clicks that come in before the previous one has been
    // handled, so rapid repeated taps on back reach OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TakeOrderActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.sceneChargePerson = null;
    target.chargePersonPhone = null;
    target.orderTakePerson = null;
    target.orderTakedCompany = null;
    target.orderTakedTime = null;
    target.orderArriveTime = null;
    target.orderNote = null;

    view2131296440.setOnClickListener(null);
    view2131296440 = null;
  }
}
