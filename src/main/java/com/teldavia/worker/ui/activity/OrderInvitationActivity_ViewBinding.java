/*
 * Connects OrderInvitationActivity's grid and layout fields to views found under a source view,
 * and forwards grid item clicks, with all four arguments, to incitationItemClick. The one-argument
 * constructor uses the window's decor view as the source, and a missing view raises an error
 * naming its field.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OrderInvitationActivity_ViewBinding implements Unbinder {
  private OrderInvitationActivity target;

  private View view7f0806c2;

  public OrderInvitationActivity_ViewBinding(OrderInvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderInvitationActivity_ViewBinding(final OrderInvitationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gv_invitation, "field 'gvInvitation' and method 'incitationItemClick'");
    target.gvInvitation = Utils.castView(view, R.id.gv_invitation, "field 'gvInvitation'", GridView.class);
    view7f0806c2 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.incitationItemClick(p0, p1, p2, p3);
      }
    });
    target.llyt = Utils.findRequiredViewAsType(source, R.id.llyt, "field 'llyt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderInvitationActivity target = this.target;
    // Clears both fields and removes the grid's item listener; a second call throws because target
    // is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvInvitation = null;
    target.llyt = null;

    ((AdapterView<?>) view7f0806c2).setOnItemClickListener(null);
    view7f0806c2 = null;
  }
}
