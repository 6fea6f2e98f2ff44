/*
 * Binds the tour list screen's views onto a TourlistActivity and later releases them. The
 * constructor looks up each required view in the given root view and assigns it to the activity's
 * fields. It also routes clicks on the month label to chooseMonth. unbind must then run once to
 * drop those references and the click listener, and a second call throws.
 */
package com.teldavia.worker.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.BetterSpinner;

public class TourlistActivity_ViewBinding<T extends TourlistActivity> implements Unbinder {
  protected T target;

  private View view2131297368;

  @UiThread
  public TourlistActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rcyTourList = Utils.findRequiredViewAsType(source, R.id.rcy_tour_list, "field 'rcyTourList'", RecyclerView.class);
    target.spinnerSwitch = Utils.findRequiredViewAsType(source, R.id.spinner_switch, "field 'spinnerSwitch'", BetterSpinner.class);
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", BetterSpinner.class);
    // The month label is kept in view2131297368 as well as in tvMonth because unbind needs it to
    // remove the click listener. That field is still set after the activity's fields have been
    // nulled.
    view2131297368 = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'chooseMonth'");
    target.tvMonth = Utils.castView(view2131297368, R.id.tv_month, "field 'tvMonth'", TextView.class);
    ((View) view2131297368).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMonth();
      }
    });
    target.spinnerSign = Utils.findRequiredViewAsType(source, R.id.spinner_sign, "field 'spinnerSign'", BetterSpinner.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.srlTour = Utils.findRequiredViewAsType(source, R.id.srl_tour, "field 'srlTour'", SwipeRefreshLayout.class);
    target.llyt = Utils.findRequiredViewAsType(source, R.id.llyt, "field 'llyt'", LinearLayout.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'choose'", LinearLayout.class);
  }

  @Override 
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.toolbarTitle = null;
    target.rcyTourList = null;
    target.spinnerSwitch = null;
    target.spinnerType = null;
    target.tvMonth = null;
    target.spinnerSign = null;
    target.tvEmpty = null;
    target.srlTour = null;
    target.llyt = null;
    target.choose = null;

    ((View) view2131297368).setOnClickListener(null);
    view2131297368 = null;

    this.target = null;
  }
}
