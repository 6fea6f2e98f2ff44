/*
 * ButterKnife view binding for OrderInfoNewFragment. The constructor looks up each required view
 * by id in the given root, assigns it to the matching fragment field, and connects clicks on the
 * location row to toLoc through a debouncing listener. unbind reverses this: it nulls every field,
 * removes the click listener and clears its own reference to the fragment. Calling unbind a second
 * time throws.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OrderInfoNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to tell that the bindings are
   * already cleared.
   */
  private OrderInfoNewFragment target;

  /**
   * The location row is kept separately so that unbind can detach its click listener after the
   * fragment field has been nulled.
   */
  private View rlLocationView;

  /**
   * Each required lookup fails with an exception naming the field when the id is missing from the
   * layout or the view is not of the requested type.
   */
  public OrderInfoNewFragment_ViewBinding(final OrderInfoNewFragment target, View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSwitchName = Utils.findRequiredViewAsType(source, R.id.tv_switch_name, "field 'tvSwitchName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvRepairTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_time, "field 'tvRepairTime'", TextView.class);
    target.tvHandleTime = Utils.findRequiredViewAsType(source, R.id.tv_handle_time, "field 'tvHandleTime'", TextView.class);
    target.tvTextAddr = Utils.findRequiredViewAsType(source, R.id.tv_text_addr, "field 'tvTextAddr'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    // The location row is looked up once and then serves two purposes: it is cast into the
    // rlLocation field and it receives the click listener, so the description string names both
    // the field and the method.
    View view = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'toLoc'");
    target.rlLocation = Utils.castView(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    rlLocationView = view;
    // The anonymous listener holds the final target parameter, so it calls toLoc on the fragment
    // it was built with and ignores repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoc();
      }
    });
    target.tvTextDescribe = Utils.findRequiredViewAsType(source, R.id.tv_text_describe, "field 'tvTextDescribe'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.rlDescribe = Utils.findRequiredViewAsType(source, R.id.rl_describe, "field 'rlDescribe'", RelativeLayout.class);
    target.llNewPicture = Utils.findRequiredViewAsType(source, R.id.ll_new_picture, "field 'llNewPicture'", LinearLayout.class);
    target.gvNewPicture = Utils.findRequiredViewAsType(source, R.id.gv_new_picture, "field 'gvNewPicture'", GridView.class);
    target.sceneCharge = Utils.findRequiredViewAsType(source, R.id.scene_charge, "field 'sceneCharge'", TextView.class);
    // The id keeps the spelling sence_charge_contact from the layout and is mapped to the field
    // sceneChargeContact.
    target.sceneChargeContact = Utils.findRequiredViewAsType(source, R.id.sence_charge_contact, "field 'sceneChargeContact'", TextView.class);
    target.repairType = Utils.findRequiredViewAsType(source, R.id.repair_type, "field 'repairType'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.checkPerson = Utils.findRequiredViewAsType(source, R.id.check_person, "field 'checkPerson'", TextView.class);
    target.checkContent = Utils.findRequiredViewAsType(source, R.id.check_content, "field 'checkContent'", TextView.class);
    target.todoTime = Utils.findRequiredViewAsType(source, R.id.tv_handle_todotime, "field 'todoTime'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderInfoNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above and
    // stops.
    this.target = null;

    target.tvNumber = null;
    target.tvName = null;
    target.tvSwitchName = null;
    target.tvLevel = null;
    target.tvRepairTime = null;
    target.tvHandleTime = null;
    target.tvTextAddr = null;
    target.tvAddr = null;
    target.rlLocation = null;
    target.tvTextDescribe = null;
    target.tvDescription = null;
    target.rlDescribe = null;
    target.llNewPicture = null;
    target.gvNewPicture = null;
    target.sceneCharge = null;
    target.sceneChargeContact = null;
    target.repairType = null;
    target.orderType = null;
    target.checkPerson = null;
    target.checkContent = null;
    target.todoTime = null;

    // Removing the listener stops the row from keeping the fragment reachable through the
    // listener's captured target after unbinding.
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
  }
}
