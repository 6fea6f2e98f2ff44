/*
 * Connects an OrderInfoTestFragment to its inflated layout. The constructor looks up each view by
 * id in the source root, stores it in the fragment's fields, and sends clicks on the three row
 * layouts to the fragment's single OnClicked handler along with the clicked view. The binder keeps
 * its own references to the clickable views so that unbind can still detach their listeners after
 * the fragment's fields are cleared. The constructor runs once after inflation, and unbind may
 * succeed only once afterwards.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OrderInfoTestFragment_ViewBinding implements Unbinder {
  private OrderInfoTestFragment target;

  /**
   * Kept apart from the fragment field so that unbind can still reach this view and remove its
   * click listener after the target fields are nulled.
   */
  private View progressLlView;

  private View dataLlView;

  private View standardLlView;

  public OrderInfoTestFragment_ViewBinding(final OrderInfoTestFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is not in source, so a layout
    // without this row fails at bind time. The description string names the field and the method
    // in that error.
    view = Utils.findRequiredView(source, R.id.order_info_test_progress_ll, "field 'progressLl' and method 'OnClicked'");
    target.progressLl = Utils.castView(view, R.id.order_info_test_progress_ll, "field 'progressLl'", LinearLayout.class);
    progressLlView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap reaches
    // OnClicked once. All three rows share OnClicked, which must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_info_test_data_ll, "field 'dataLl' and method 'OnClicked'");
    target.dataLl = Utils.castView(view, R.id.order_info_test_data_ll, "field 'dataLl'", LinearLayout.class);
    dataLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_info_test_standard_ll, "field 'standardLl' and method 'OnClicked'");
    target.standardLl = Utils.castView(view, R.id.order_info_test_standard_ll, "field 'standardLl'", LinearLayout.class);
    standardLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    // These views get no listeners, so only the fragment fields hold them and unbind has nothing
    // else to clear for them.
    target.data = Utils.findRequiredViewAsType(source, R.id.order_info_test_data_text, "field 'data'", TextView.class);
    target.standard = Utils.findRequiredViewAsType(source, R.id.order_info_test_standard_text, "field 'standard'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.order_info_test_progress_text, "field 'progress'", TextView.class);
    target.dataIndi = Utils.findRequiredViewAsType(source, R.id.order_info_test_data_indi, "field 'dataIndi'", ImageView.class);
    target.standardIndi = Utils.findRequiredViewAsType(source, R.id.order_info_test_standard_indi, "field 'standardIndi'", ImageView.class);
    target.progressIndi = Utils.findRequiredViewAsType(source, R.id.order_info_test_progress_indi, "field 'progressIndi'", ImageView.class);
    target.testIndicatorLl = Utils.findRequiredViewAsType(source, R.id.order_info_test_indicator_ll, "field 'testIndicatorLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderInfoTestFragment target = this.target;
    // A second unbind call fails here rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressLl = null;
    target.dataLl = null;
    target.standardLl = null;
    target.data = null;
    target.standard = null;
    target.progress = null;
    target.dataIndi = null;
    target.standardIndi = null;
    target.progressIndi = null;
    target.testIndicatorLl = null;

    // Removing the listener drops the view's reference, through the anonymous listener, to the
    // fragment.
    progressLlView.setOnClickListener(null);
    progressLlView = null;
    dataLlView.setOnClickListener(null);
    dataLlView = null;
    standardLlView.setOnClickListener(null);
    standardLlView = null;
  }
}
