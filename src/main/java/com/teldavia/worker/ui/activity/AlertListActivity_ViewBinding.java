/*
 * Wires the alert list screen's views into the fields of an AlertListActivity and sends clicks
 * from five views to its single onViewClicked handler, which tells them apart by the view it
 * receives. The two-argument constructor does every lookup against a given source view. The
 * one-argument form uses the activity window's decor view, so the content view must already be
 * set. Views that get a click listener are also kept in private fields so that unbind can detach
 * those listeners later. unbind may run once: it nulls the activity's view fields and listeners,
 * and a second call throws IllegalStateException.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.BetterSpinnerWithSelected;

public class AlertListActivity_ViewBinding implements Unbinder {
  private AlertListActivity target;

  /**
   * Click targets are held here as well as on the activity because unbind still needs them after
   * it has cleared the activity's fields.
   */
  private View ivMoreClickView;

  private View icClearClickView;

  private View tvCancelClickView;

  private View backClickView;

  /**
   * iv_search has no field on the activity, so this is the only reference unbind has to it.
   */
  private View ivSearchClickView;

  public AlertListActivity_ViewBinding(AlertListActivity target) {
    // The decor view is the root of the whole window, so each id below must exist somewhere in the
    // inflated layout or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public AlertListActivity_ViewBinding(final AlertListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.spinnerSwitch = Utils.findRequiredViewAsType(source, R.id.spinner_switch, "field 'spinnerSwitch'", BetterSpinnerWithSelected.class);
    target.spinnerStatus = Utils.findRequiredViewAsType(source, R.id.spinner_status, "field 'spinnerStatus'", BetterSpinnerWithSelected.class);
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", BetterSpinnerWithSelected.class);
    target.rcyAlertList = Utils.findRequiredViewAsType(source, R.id.rcy_alert_list, "field 'rcyAlertList'", RecyclerView.class);
    target.srlAlert = Utils.findRequiredViewAsType(source, R.id.srl_alert, "field 'srlAlert'", SwipeRefreshLayout.class);
    target.llyt = Utils.findRequiredViewAsType(source, R.id.llyt, "field 'llyt'", LinearLayout.class);
    // The view is looked up once and used for both the field cast and the listener, so the field
    // and the click target are the same instance.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreClickView = view;
    // DebouncingOnClickListener ignores repeat clicks that land in quick succession, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alertList = Utils.findRequiredViewAsType(source, R.id.alert_list, "field 'alertList'", LinearLayout.class);
    target.alertSearch = Utils.findRequiredViewAsType(source, R.id.alert_search, "field 'alertSearch'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ic_clear, "field 'icClear' and method 'onViewClicked'");
    target.icClear = Utils.castView(view, R.id.ic_clear, "field 'icClear'", ImageView.class);
    icClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitlebar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.alert_list_back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.alert_list_back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spinnerTypeIv = Utils.findRequiredViewAsType(source, R.id.spinner_type_iv, "field 'spinnerTypeIv'", ImageView.class);
    target.spinnerStatusIv = Utils.findRequiredViewAsType(source, R.id.spinner_status_iv, "field 'spinnerStatusIv'", ImageView.class);
    target.spinnerSwitchIv = Utils.findRequiredViewAsType(source, R.id.spinner_switch_iv, "field 'spinnerSwitchIv'", ImageView.class);
    // This view is bound only for its click; no field is set, which is why the error text names
    // only the method.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlertListActivity target = this.target;
    // Nulling target before clearing anything makes a second unbind fail fast instead of working
    // on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references means code that runs after unbind cannot reach these
    // views through the activity.
    target.spinnerSwitch = null;
    target.spinnerStatus = null;
    target.spinnerType = null;
    target.rcyAlertList = null;
    target.srlAlert = null;
    target.llyt = null;
    target.ivMore = null;
    target.alertList = null;
    target.alertSearch = null;
    target.etSearch = null;
    target.icClear = null;
    target.tvCancel = null;
    target.rlTitlebar = null;
    target.back = null;
    target.spinnerTypeIv = null;
    target.spinnerStatusIv = null;
    target.spinnerSwitchIv = null;

    // Each anonymous listener captures the activity, so listeners are removed before the
    // references are dropped; otherwise the views would keep the activity reachable.
    ivMoreClickView.setOnClickListener(null);
    ivMoreClickView = null;
    icClearClickView.setOnClickListener(null);
    icClearClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
  }
}
