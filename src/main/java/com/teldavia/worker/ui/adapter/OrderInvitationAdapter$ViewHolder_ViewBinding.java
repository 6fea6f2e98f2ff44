/*
 * Connects the four views of an invitation list row to the fields of
 * OrderInvitationAdapter.ViewHolder, and clears them again on unbind. ButterKnife.bind in the
 * holder's constructor finds this class by the holder's class name and runs its constructor;
 * unbind may run only once, as a second call throws.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrderInvitationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderInvitationAdapter.ViewHolder target;

  public OrderInvitationAdapter$ViewHolder_ViewBinding(OrderInvitationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type; the
    // quoted field name appears in that error.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundedImageView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderInvitationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivSelected = null;
    target.tvName = null;
    target.tvPosition = null;
  }
}
