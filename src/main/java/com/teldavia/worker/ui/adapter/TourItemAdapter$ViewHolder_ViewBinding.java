/*
 * Binds the three child views of a TourItemAdapter row to the holder's fields, and later clears
 * them. The constructor looks up each view by id in the row and casts it. Because ButterKnife's
 * required lookup is used, a missing view throws.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.TourCheckBox;

public class TourItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TourItemAdapter.ViewHolder target;

  public TourItemAdapter$ViewHolder_ViewBinding(TourItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tcbStatus = Utils.findRequiredViewAsType(source, R.id.tcb_status, "field 'tcbStatus'", TourCheckBox.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    TourItemAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcbStatus = null;
    target.tvContent = null;
    target.ivRight = null;
  }
}
