/*
 * Binds the work-plan screen's views and click handlers into a WorkPlanActivity, and later
 * releases them. The constructor looks up each view by resource id inside a source view, which
 * defaults to the window's decor view. It stores each view in the activity's fields and attaches
 * debouncing click listeners that call the activity's handler methods. The six clickable views are
 * also kept in this class so that unbind() can detach their listeners. unbind() may run only once,
 * and afterwards every bound field on the activity is null.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldf.calendar.view.MonthPager;
import com.teldavia.worker.R;

public class WorkPlanActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(), which sets it to null; that null is how a second unbind() call is
   * detected.
   */
  private WorkPlanActivity target;

  /**
   * Kept only so unbind() can take the listener off the menu icon; the other five ...View fields
   * do the same for their menu rows.
   */
  private View ivMenuView;

  private View llMenuLowBaseView;

  private View llMenuConstructionView;

  private View llMenuTourView;

  private View llMenuCleanView;

  private View llMenuMoreView;

  public WorkPlanActivity_ViewBinding(WorkPlanActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public WorkPlanActivity_ViewBinding(final WorkPlanActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped lookup result, gets the listener, and
    // is then saved in the matching field for unbind().
    View view;
    // A required lookup throws when the id is missing from source, and the message names the
    // field. So the layout must contain every id bound here.
    target.monthPager = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'monthPager'", MonthPager.class);
    target.rcvWorkPlan = Utils.findRequiredViewAsType(source, R.id.list, "field 'rcvWorkPlan'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CoordinatorLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.vShade = Utils.findRequiredView(source, R.id.v_shade, "field 'vShade'");
    // For clickable views the lookup and the cast are separate steps, so one View instance
    // receives both the field and the listener; the description names both, so a missing id
    // reports the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onIvMenuClicked'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    // The debouncing listener ignores further clicks until it has re-enabled itself after the
    // current one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvMenuClicked();
      }
    });
    target.tvLowBase = Utils.findRequiredViewAsType(source, R.id.tv_low_base, "field 'tvLowBase'", TextView.class);
    target.ivLowBase = Utils.findRequiredViewAsType(source, R.id.iv_low_base, "field 'ivLowBase'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_menu_low_base, "field 'llMenuLowBase' and method 'onLlMenuLowBaseClicked'");
    target.llMenuLowBase = Utils.castView(view, R.id.ll_menu_low_base, "field 'llMenuLowBase'", LinearLayout.class);
    llMenuLowBaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlMenuLowBaseClicked();
      }
    });
    target.tvConstruction = Utils.findRequiredViewAsType(source, R.id.tv_construction, "field 'tvConstruction'", TextView.class);
    target.ivConstruction = Utils.findRequiredViewAsType(source, R.id.iv_construction, "field 'ivConstruction'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_menu_construction, "field 'llMenuConstruction' and method 'onLlMenuConstructionClicked'");
    target.llMenuConstruction = Utils.castView(view, R.id.ll_menu_construction, "field 'llMenuConstruction'", LinearLayout.class);
    llMenuConstructionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlMenuConstructionClicked();
      }
    });
    target.tvTour = Utils.findRequiredViewAsType(source, R.id.tv_tour, "field 'tvTour'", TextView.class);
    target.ivTour = Utils.findRequiredViewAsType(source, R.id.iv_tour, "field 'ivTour'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_menu_tour, "field 'llMenuTour' and method 'onLlMenuTourClicked'");
    target.llMenuTour = Utils.castView(view, R.id.ll_menu_tour, "field 'llMenuTour'", LinearLayout.class);
    llMenuTourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlMenuTourClicked();
      }
    });
    target.tvClean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", TextView.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_menu_clean, "field 'llMenuClean' and method 'onLlMenuCleanClicked'");
    target.llMenuClean = Utils.castView(view, R.id.ll_menu_clean, "field 'llMenuClean'", LinearLayout.class);
    llMenuCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlMenuCleanClicked();
      }
    });
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_menu_more, "field 'llMenuMore' and method 'onLlMenuMoreClicked'");
    target.llMenuMore = Utils.castView(view, R.id.ll_menu_more, "field 'llMenuMore'", LinearLayout.class);
    llMenuMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlMenuMoreClicked();
      }
    });
    // The menu container is bound without a listener; only its rows above react to taps.
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkPlanActivity target = this.target;
    // Calling unbind() twice fails loudly instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call hits the guard above even if a step below throws.
    this.target = null;

    // Nulls every view field on the activity so it holds no references into the view hierarchy
    // after unbinding.
    target.monthPager = null;
    target.rcvWorkPlan = null;
    target.content = null;
    target.tvDate = null;
    target.vShade = null;
    target.ivMenu = null;
    target.tvLowBase = null;
    target.ivLowBase = null;
    target.llMenuLowBase = null;
    target.tvConstruction = null;
    target.ivConstruction = null;
    target.llMenuConstruction = null;
    target.tvTour = null;
    target.ivTour = null;
    target.llMenuTour = null;
    target.tvClean = null;
    target.ivClean = null;
    target.llMenuClean = null;
    target.tvMore = null;
    target.ivMore = null;
    target.llMenuMore = null;
    target.llMenu = null;

    // The anonymous listeners capture the activity, so they are removed from the views before the
    // saved references are dropped.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    llMenuLowBaseView.setOnClickListener(null);
    llMenuLowBaseView = null;
    llMenuConstructionView.setOnClickListener(null);
    llMenuConstructionView = null;
    llMenuTourView.setOnClickListener(null);
    llMenuTourView = null;
    llMenuCleanView.setOnClickListener(null);
    llMenuCleanView = null;
    llMenuMoreView.setOnClickListener(null);
    llMenuMoreView = null;
  }
}
