/*
 * Binds the acceptance screen's four text views and its assessment edit text into the activity by
 * id. It routes both the back view and the submit button to the single OnViewClicked handler,
 * which tells them apart by view id. Both clicked views are kept in fields so that unbind can
 * remove their listeners after clearing the target and every bound field.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ToCheckAcceptActivity_ViewBinding implements Unbinder {
  private ToCheckAcceptActivity target;

  private View view2131296440;

  private View view2131297663;

  public ToCheckAcceptActivity_ViewBinding(ToCheckAcceptActivity target) {
    // The decor view is searched, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ToCheckAcceptActivity_ViewBinding(final ToCheckAcceptActivity target, View source) {
    this.target = target;

    View view;
    target.checkAcceptTitle = Utils.findRequiredViewAsType(source, R.id.order_check_accept_title, "field 'checkAcceptTitle'", TextView.class);
    target.transName = Utils.findRequiredViewAsType(source, R.id.order_check_accept_trans_name, "field 'transName'", TextView.class);
    target.impl = Utils.findRequiredViewAsType(source, R.id.order_check_accept_impl, "field 'impl'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.order_check_accept_time, "field 'time'", TextView.class);
    // The assessment view must be an EditText; findRequiredViewAsType throws, naming the quoted
    // field, if the id is missing or the view has another type.
    target.assess = Utils.findRequiredViewAsType(source, R.id.order_check_accept_assess, "field 'assess'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'OnViewClicked'");
    view2131297663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToCheckAcceptActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkAcceptTitle = null;
    target.transName = null;
    target.impl = null;
    target.time = null;
    target.assess = null;

    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131297663.setOnClickListener(null);
    view2131297663 = null;
  }
}
