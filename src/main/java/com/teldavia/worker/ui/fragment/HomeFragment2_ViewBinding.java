/*
 * Looks up the views of a HomeFragment2 layout by id, stores them in the fragment's fields, and
 * sends clicks on six views to the fragment's handlers through debouncing listeners that drop
 * rapid repeat clicks. The constructor does all the binding in one pass. unbind() undoes it by
 * nulling the fragment fields and detaching every listener, and it may run only once. Each lookup
 * fails with an exception if the id is missing from the source view.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class HomeFragment2_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), so a null value means the bindings are gone and acts as the guard against
   * a second unbind.
   */
  private HomeFragment2 target;

  /**
   * This and the five view fields below hold only the clickable views, so that unbind() can remove
   * their listeners later.
   */
  private View tvWarnDetailView;

  private View llTourMoreView;

  private View llRegularMoreView;

  private View rlTournorView;

  private View rlTourfinishView;

  private View rlTourunfinishView;

  public HomeFragment2_ViewBinding(final HomeFragment2 target, View source) {
    this.target = target;

    // Reused for every clickable view, and each value is copied into its own field before the next
    // lookup overwrites it.
    View view;
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // The description names both the field and the click method, so a missing id reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.tv_warn_detail, "field 'tvWarnDetail' and method 'onTvWarnDetailClicked'");
    target.tvWarnDetail = Utils.castView(view, R.id.tv_warn_detail, "field 'tvWarnDetail'", TextView.class);
    tvWarnDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvWarnDetailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tour_more, "field 'llTourMore' and method 'onLlTourMoreClicked'");
    target.llTourMore = Utils.castView(view, R.id.ll_tour_more, "field 'llTourMore'", RelativeLayout.class);
    llTourMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlTourMoreClicked();
      }
    });
    target.rcvTour = Utils.findRequiredViewAsType(source, R.id.rcv_tour, "field 'rcvTour'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_regular_more, "field 'llRegularMore' and method 'onLlRegularMoreClicked'");
    target.llRegularMore = Utils.castView(view, R.id.ll_regular_more, "field 'llRegularMore'", RelativeLayout.class);
    llRegularMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlRegularMoreClicked();
      }
    });
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.tvHandled = Utils.findRequiredViewAsType(source, R.id.tv_handled, "field 'tvHandled'", TextView.class);
    target.tvUnhandled = Utils.findRequiredViewAsType(source, R.id.tv_unhandled, "field 'tvUnhandled'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'tip'", RelativeLayout.class);
    // These three views get a click handler but no fragment field, so they are reachable
    // afterwards only through rlTournorView, rlTourfinishView and rlTourunfinishView.
    view = Utils.findRequiredView(source, R.id.rl_tournor, "method 'toTour'");
    rlTournorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTour();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tourfinish, "method 'toTour2'");
    rlTourfinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTour2();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tourunfinish, "method 'toTour3'");
    rlTourunfinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTour3();
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy before nulling the field, so the cleanup below can still reach the
    // fragment while any later call sees null and throws.
    HomeFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCircle = null;
    target.tvNumber = null;
    target.tvWarnDetail = null;
    target.llTourMore = null;
    target.rcvTour = null;
    target.llRegularMore = null;
    target.tvNormal = null;
    target.tvHandled = null;
    target.tvUnhandled = null;
    target.tip = null;

    // Removing each listener drops the anonymous class that captured the fragment, so the views no
    // longer hold a reference to it.
    tvWarnDetailView.setOnClickListener(null);
    tvWarnDetailView = null;
    llTourMoreView.setOnClickListener(null);
    llTourMoreView = null;
    llRegularMoreView.setOnClickListener(null);
    llRegularMoreView = null;
    rlTournorView.setOnClickListener(null);
    rlTournorView = null;
    rlTourfinishView.setOnClickListener(null);
    rlTourfinishView = null;
    rlTourunfinishView.setOnClickListener(null);
    rlTourunfinishView = null;
  }
}
