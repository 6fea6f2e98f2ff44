/*
 * Attaches GoodsUpdateActivity's toolbar, list, remark field and update view by id, and routes
 * taps on the update view to updateGoods; unbind reverses all of this. Each lookup throws if its
 * view is missing or has another type. unbind throws on a second call because the target is
 * cleared at its end.
 */
package com.teldavia.worker.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class GoodsUpdateActivity_ViewBinding<T extends GoodsUpdateActivity> implements Unbinder {
  protected T target;

  /**
   * A separate reference used to remove the click listener in unbind, since unbind has already
   * nulled target.tvUpdate by then.
   */
  private View tvUpdateView;

  @UiThread
  public GoodsUpdateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvGoodsupdate = Utils.findRequiredViewAsType(source, R.id.rv_goodsupdate, "field 'rvGoodsupdate'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'updateGoods'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    // The debouncing listener filters rapid repeated taps, making a double submission of the same
    // update less likely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateGoods();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.toolbarTitle = null;
    target.rvGoodsupdate = null;
    target.etRemark = null;
    target.tvUpdate = null;

    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;

    this.target = null;
  }
}
