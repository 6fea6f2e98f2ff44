/*
 * Connects TipsSelectActivity to its views: it finds each required view by id in the given root,
 * or in the window's decor view, and stores it in the activity's matching field. Clicks on select,
 * reselect and the search-cancel view all go to onViewclicked, which switches on the view id.
 * unbind clears every field and listener, and a second call throws.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class TipsSelectActivity_ViewBinding implements Unbinder {
  private TipsSelectActivity target;

  /**
   * The click views are kept so that unbind can detach their listeners.
   */
  private View view7f090efb;

  private View view7f090dc8;

  private View view7f091028;

  public TipsSelectActivity_ViewBinding(TipsSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required view that is missing, or that has the wrong type, makes the Utils lookup throw, so
   * the layout must contain every id used here.
   */
  public TipsSelectActivity_ViewBinding(final TipsSelectActivity target, View source) {
    this.target = target;

    View view;
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.selectedTv = Utils.findRequiredViewAsType(source, R.id.selected, "field 'selectedTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'onViewclicked'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", Button.class);
    view7f090efb = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one has been
    // handled, so select cannot finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reselect, "field 'reselect' and method 'onViewclicked'");
    target.reselect = Utils.castView(view, R.id.reselect, "field 'reselect'", TextView.class);
    view7f090dc8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    // This view is found only so its click can be routed; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tips_select_search_cancel, "method 'onViewclicked'");
    view7f091028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TipsSelectActivity target = this.target;
    // Clearing target first makes unbind usable once; later calls fail here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBottom = null;
    target.selectedTv = null;
    target.select = null;
    target.reselect = null;
    target.rvItems = null;
    target.search = null;

    view7f090efb.setOnClickListener(null);
    view7f090efb = null;
    view7f090dc8.setOnClickListener(null);
    view7f090dc8 = null;
    view7f091028.setOnClickListener(null);
    view7f091028 = null;
  }
}
