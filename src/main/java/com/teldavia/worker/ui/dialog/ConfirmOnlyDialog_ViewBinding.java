/*
 * Binds ConfirmOnlyDialog's content, sub-content and right-button TextViews and sends right-button
 * clicks to onViewClicked. Only the right button gets a listener, so it alone is kept in a field
 * for unbind to detach. Unbind clears the target's three fields and removes that listener, and it
 * throws IllegalStateException if called again.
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

public class ConfirmOnlyDialog_ViewBinding implements Unbinder {
  private ConfirmOnlyDialog target;

  private View tvRightView;

  @UiThread
  public ConfirmOnlyDialog_ViewBinding(final ConfirmOnlyDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSubContent = Utils.findRequiredViewAsType(source, R.id.tv_sub_content, "field 'tvSubContent'", TextView.class);
    // Each lookup throws if the layout lacks the id or the view is not a TextView, so
    // dialog_confirm_only must contain all three views.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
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
    ConfirmOnlyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvSubContent = null;
    target.tvRight = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
