/*
 * Connects RepairDetailActivity's annotated fields to the views in its layout, routes clicks on
 * five of them to its OnClick method, and undoes both in unbind. The constructor looks each view
 * up under a root view and assigns it to the activity field. It keeps each clickable view in a
 * private field so unbind can remove its listener later. unbind works once per instance; a second
 * call throws.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.CustomGridView;

public class RepairDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private RepairDetailActivity target;

  /**
   * This field and the four below keep the clickable views so unbind can detach their listeners
   * after the activity's fields are cleared.
   */
  private View view7f090cae;

  private View view7f090cb0;

  private View view7f090f06;

  private View view7f0905e5;

  private View view7f0905c8;

  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public RepairDetailActivity_ViewBinding(final RepairDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field name in its message when the id is missing
    // under the root or the view has another class, so the layout and the fields must match.
    target.title = Utils.findRequiredViewAsType(source, R.id.repair_detail_trans, "field 'title'", TextView.class);
    target.reportPerson = Utils.findRequiredViewAsType(source, R.id.report_person, "field 'reportPerson'", TextView.class);
    target.falutType = Utils.findRequiredViewAsType(source, R.id.falut_type, "field 'falutType'", TextView.class);
    target.transName = Utils.findRequiredViewAsType(source, R.id.trans_name, "field 'transName'", TextView.class);
    target.repairCharge = Utils.findRequiredViewAsType(source, R.id.repair_charge, "field 'repairCharge'", TextView.class);
    target.faultContact = Utils.findRequiredViewAsType(source, R.id.fault_contact, "field 'faultContact'", TextView.class);
    target.reportTime = Utils.findRequiredViewAsType(source, R.id.report_time, "field 'reportTime'", TextView.class);
    target.faultLoc = Utils.findRequiredViewAsType(source, R.id.fault_loc, "field 'faultLoc'", TextView.class);
    target.faultDesc = Utils.findRequiredViewAsType(source, R.id.fault_desc, "field 'faultDesc'", TextView.class);
    target.gv_new_picture = Utils.findRequiredViewAsType(source, R.id.gv_new_picture, "field 'gv_new_picture'", CustomGridView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.opexCheck = Utils.findRequiredViewAsType(source, R.id.opex_check, "field 'opexCheck'", EditText.class);
    // For click targets the view is found first and then cast for the field, so an error names
    // both the field and the OnClick method.
    view = Utils.findRequiredView(source, R.id.order_level_normal, "field 'orderLevelNormal' and method 'OnClick'");
    target.orderLevelNormal = Utils.castView(view, R.id.order_level_normal, "field 'orderLevelNormal'", LinearLayout.class);
    view7f090cae = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, which guards
    // against a quick second tap calling OnClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.orderLevelNormalIv = Utils.findRequiredViewAsType(source, R.id.order_level_normal_iv, "field 'orderLevelNormalIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.order_level_urgent, "field 'orderLevelUrgent' and method 'OnClick'");
    target.orderLevelUrgent = Utils.castView(view, R.id.order_level_urgent, "field 'orderLevelUrgent'", LinearLayout.class);
    view7f090cb0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.orderLevelUrgentIv = Utils.findRequiredViewAsType(source, R.id.order_level_urgent_iv, "field 'orderLevelUrgentIv'", ImageView.class);
    target.checkPerson = Utils.findRequiredViewAsType(source, R.id.check_person, "field 'checkPerson'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_order, "field 'sendOrder' and method 'OnClick'");
    target.sendOrder = Utils.castView(view, R.id.send_order, "field 'sendOrder'", TextView.class);
    view7f090f06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_order, "field 'closeOrder' and method 'OnClick'");
    target.closeOrder = Utils.castView(view, R.id.close_order, "field 'closeOrder'", TextView.class);
    view7f0905e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llNewPicture = Utils.findRequiredViewAsType(source, R.id.ll_new_picture, "field 'llNewPicture'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.check_todo_time, "field 'todoTime' and method 'OnClick'");
    target.todoTime = Utils.castView(view, R.id.check_todo_time, "field 'todoTime'", TextView.class);
    view7f0905c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them fails.
    target.title = null;
    target.reportPerson = null;
    target.falutType = null;
    target.transName = null;
    target.repairCharge = null;
    target.faultContact = null;
    target.reportTime = null;
    target.faultLoc = null;
    target.faultDesc = null;
    target.gv_new_picture = null;
    target.llCheck = null;
    target.opexCheck = null;
    target.orderLevelNormal = null;
    target.orderLevelNormalIv = null;
    target.orderLevelUrgent = null;
    target.orderLevelUrgentIv = null;
    target.checkPerson = null;
    target.sendOrder = null;
    target.closeOrder = null;
    target.llNewPicture = null;
    target.todoTime = null;

    // Listeners are removed through the saved views, because the activity fields are already null
    // here.
    view7f090cae.setOnClickListener(null);
    view7f090cae = null;
    view7f090cb0.setOnClickListener(null);
    view7f090cb0 = null;
    view7f090f06.setOnClickListener(null);
    view7f090f06 = null;
    view7f0905e5.setOnClickListener(null);
    view7f0905e5 = null;
    view7f0905c8.setOnClickListener(null);
    view7f0905c8 = null;
  }
}
