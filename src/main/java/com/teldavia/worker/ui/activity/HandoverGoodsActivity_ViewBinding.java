/*
 * Looks up the toolbar, title, list, remark text and four category rows by id and assigns them to
 * HandoverGoodsActivity's fields, then nulls all eight on unbind. The one-argument constructor
 * searches from the window's decor view; passing another root runs the same lookups against any
 * view tree holding these ids.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class HandoverGoodsActivity_ViewBinding implements Unbinder {
  private HandoverGoodsActivity target;

  public HandoverGoodsActivity_ViewBinding(HandoverGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HandoverGoodsActivity_ViewBinding(HandoverGoodsActivity target, View source) {
    this.target = target;

    // Lookups run in order, and the first missing or mistyped view throws, leaving the later
    // fields unassigned.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvHandoverGoods = Utils.findRequiredViewAsType(source, R.id.rv_handover_goods, "field 'rvHandoverGoods'", RecyclerView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.rlJueyuan = Utils.findRequiredViewAsType(source, R.id.rl_jueyuan, "field 'rlJueyuan'", RelativeLayout.class);
    target.rlDenggao = Utils.findRequiredViewAsType(source, R.id.rl_denggao, "field 'rlDenggao'", RelativeLayout.class);
    target.rlJianyan = Utils.findRequiredViewAsType(source, R.id.rl_jianyan, "field 'rlJianyan'", RelativeLayout.class);
    target.rlCeliang = Utils.findRequiredViewAsType(source, R.id.rl_celiang, "field 'rlCeliang'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HandoverGoodsActivity target = this.target;
    // Guards against a second unbind, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be garbage collected if nothing else holds them.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.rvHandoverGoods = null;
    target.tvRemark = null;
    target.rlJueyuan = null;
    target.rlDenggao = null;
    target.rlJianyan = null;
    target.rlCeliang = null;
  }
}
