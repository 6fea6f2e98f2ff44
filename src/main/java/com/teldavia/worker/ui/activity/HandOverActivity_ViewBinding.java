/*
 * Binds HandOverActivity's toolbar, hand-over list, count text views and the plan and work rows by
 * id. It routes the dissent and confirm buttons to toObj and onConfirmClick. Every lookup is
 * required, so a layout lacking any of these ids, or holding another view type under one, fails in
 * the constructor. unbind clears all sixteen fields, removes the two click listeners through
 * references kept here and drops the target; a second unbind throws IllegalStateException.
 */
package com.teldavia.worker.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class HandOverActivity_ViewBinding<T extends HandOverActivity> implements Unbinder {
  protected T target;

  /**
   * View references kept apart from the target's button fields, because unbind nulls those fields
   * before it detaches the listeners.
   */
  private View btnDissentView;

  private View btnConfirmView;

  @UiThread
  public HandOverActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvGoodsupdate = Utils.findRequiredViewAsType(source, R.id.rv_goodsupdate, "field 'rvGoodsupdate'", RecyclerView.class);
    target.tvCommon = Utils.findRequiredViewAsType(source, R.id.tv_common, "field 'tvCommon'", TextView.class);
    View view;
    // Each clickable button is found once, cast for the field and given a listener, so the field
    // and the handler share one view instance.
    view = Utils.findRequiredView(source, R.id.btn_dissent, "field 'btnDissent' and method 'toObj'");
    target.btnDissent = Utils.castView(view, R.id.btn_dissent, "field 'btnDissent'", Button.class);
    btnDissentView = view;
    // The debounced listener filters rapid repeated taps, which matters because each handler
    // starts a new screen and finishes this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toObj();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirmClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    target.tvWorksum = Utils.findRequiredViewAsType(source, R.id.tv_worksum, "field 'tvWorksum'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvIng = Utils.findRequiredViewAsType(source, R.id.tv_ing, "field 'tvIng'", TextView.class);
    target.tvUntreat = Utils.findRequiredViewAsType(source, R.id.tv_untreat, "field 'tvUntreat'", TextView.class);
    target.tvSump = Utils.findRequiredViewAsType(source, R.id.tv_sump, "field 'tvSump'", TextView.class);
    target.tvFinishp = Utils.findRequiredViewAsType(source, R.id.tv_finishp, "field 'tvFinishp'", TextView.class);
    target.tvIngp = Utils.findRequiredViewAsType(source, R.id.tv_ingp, "field 'tvIngp'", TextView.class);
    target.tvUntreatp = Utils.findRequiredViewAsType(source, R.id.tv_untreatp, "field 'tvUntreatp'", TextView.class);
    // rlPlan and rlWork get no listener here; HandOverActivity sets theirs in bindListener.
    target.rlPlan = Utils.findRequiredViewAsType(source, R.id.rl_plan, "field 'rlPlan'", RelativeLayout.class);
    target.rlWork = Utils.findRequiredViewAsType(source, R.id.rl_work, "field 'rlWork'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.toolbarTitle = null;
    target.rvGoodsupdate = null;
    target.tvCommon = null;
    target.btnDissent = null;
    target.btnConfirm = null;
    target.tvWorksum = null;
    target.tvFinish = null;
    target.tvIng = null;
    target.tvUntreat = null;
    target.tvSump = null;
    target.tvFinishp = null;
    target.tvIngp = null;
    target.tvUntreatp = null;
    target.rlPlan = null;
    target.rlWork = null;

    // Listeners are cleared before the references are dropped, so the buttons stop holding the
    // target through their handlers.
    btnDissentView.setOnClickListener(null);
    btnDissentView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    this.target = null;
  }
}
