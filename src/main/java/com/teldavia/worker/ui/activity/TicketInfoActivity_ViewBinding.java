/*
 * Connects TicketInfoActivity's annotated fields to the views in its layout, wires its three tap
 * handlers, and undoes both on unbind. The constructor finds each view by id under a root view and
 * stores it on the activity. For the picture grid and the two containers it also attaches
 * listeners that call back into the activity. Those three views are also kept here so unbind can
 * detach their listeners after clearing the activity's fields. An instance binds once and may be
 * unbound once.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class TicketInfoActivity_ViewBinding implements Unbinder {
  private TicketInfoActivity target;

  /**
   * Held only so unbind can remove the listeners after the activity's own references are gone.
   */
  private View gvPictureView;
  private View llStatusContainerView;
  private View llCurveContainerView;

  /**
   * Uses the window's decor view as the root, so each id is searched in the activity's whole view
   * tree.
   */
  public TicketInfoActivity_ViewBinding(TicketInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketInfoActivity_ViewBinding(final TicketInfoActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field when the id is missing or of
    // another type, instead of leaving the field null.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTransformer = Utils.findRequiredViewAsType(source, R.id.tv_transformer, "field 'tvTransformer'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPersonInCharge = Utils.findRequiredViewAsType(source, R.id.tv_person_in_charge, "field 'tvPersonInCharge'", TextView.class);
    target.tvHandler = Utils.findRequiredViewAsType(source, R.id.tv_hanlder, "field 'tvHandler'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'tvMethod'", TextView.class);
    View view;
    // The grid is fetched once as a plain View so one reference serves the typed field, the item
    // listener and later unbinding.
    view = Utils.findRequiredView(source, R.id.gv_picture, "field 'gvPicture' and method 'onPicItemClick'");
    target.gvPicture = Utils.castView(view, R.id.gv_picture, "field 'gvPicture'", GridView.class);
    gvPictureView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onPicItemClick(p0, p1, p2, p3);
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'tvAdvice'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.llMethod = Utils.findRequiredViewAsType(source, R.id.ll_method, "field 'llMethod'", LinearLayout.class);
    target.llPicture = Utils.findRequiredViewAsType(source, R.id.ll_picture, "field 'llPicture'", LinearLayout.class);
    target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_status_container, "field 'llStatusContainer' and method 'onStatusContainerClicked'");
    target.llStatusContainer = Utils.castView(view, R.id.ll_status_container, "field 'llStatusContainer'", LinearLayout.class);
    llStatusContainerView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a quick double tap starts the update screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatusContainerClicked();
      }
    });
    target.rlIconProcess = Utils.findRequiredViewAsType(source, R.id.rl_icon_process, "field 'rlIconProcess'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_curve_container, "field 'llCurveContainer' and method 'onCurveContainerClicked'");
    target.llCurveContainer = Utils.castView(view, R.id.ll_curve_container, "field 'llCurveContainer'", LinearLayout.class);
    llCurveContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurveContainerClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TicketInfoActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on its views; the listeners are removed next
    // so the views no longer call into the activity.
    target.tvStatus = null;
    target.tvTransformer = null;
    target.tvTime = null;
    target.tvPersonInCharge = null;
    target.tvHandler = null;
    target.tvType = null;
    target.tvMethod = null;
    target.gvPicture = null;
    target.tvDescription = null;
    target.tvAdvice = null;
    target.tvNote = null;
    target.llMethod = null;
    target.llPicture = null;
    target.llNote = null;
    target.llStatusContainer = null;
    target.rlIconProcess = null;
    target.llCurveContainer = null;

    ((AdapterView<?>) gvPictureView).setOnItemClickListener(null);
    gvPictureView = null;
    llStatusContainerView.setOnClickListener(null);
    llStatusContainerView = null;
    llCurveContainerView.setOnClickListener(null);
    llCurveContainerView = null;
  }
}
