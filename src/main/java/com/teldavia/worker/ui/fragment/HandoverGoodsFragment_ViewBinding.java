/*
 * Looks up the handover list, the remark text and the two clickable rows by ID in the root view
 * and assigns them to a HandoverGoodsFragment. unbind clears all four fields and fails on a second
 * call. Click handling for the rows is set by the fragment itself, not here.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class HandoverGoodsFragment_ViewBinding implements Unbinder {
  private HandoverGoodsFragment target;

  public HandoverGoodsFragment_ViewBinding(HandoverGoodsFragment target, View source) {
    this.target = target;

    target.rvHandoverGoods = Utils.findRequiredViewAsType(source, R.id.rv_handover_goods, "field 'rvHandoverGoods'", RecyclerView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.rlDianqishebei = Utils.findRequiredViewAsType(source, R.id.rl_dianqishebei, "field 'rlDianqishebei'", RelativeLayout.class);
    target.rlHandovergoods = Utils.findRequiredViewAsType(source, R.id.rl_handovergoods, "field 'rlHandovergoods'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HandoverGoodsFragment target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind is caught by the
    // check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHandoverGoods = null;
    target.tvRemark = null;
    target.rlDianqishebei = null;
    target.rlHandovergoods = null;
  }
}
