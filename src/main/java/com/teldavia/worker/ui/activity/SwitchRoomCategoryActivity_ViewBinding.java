/*
 * Connects a SwitchRoomCategoryActivity to its layout. The constructor fills the activity's search
 * box, clear icon and results-list fields. It attaches a text watcher that calls afterTextChanged
 * after every edit, so each keystroke refilters the category list. It also attaches click
 * listeners that call onClearClicked and onBackClick. The stored view and watcher references let
 * unbind remove those same listeners, and unbind may be called only once.
 */
package com.teldavia.worker.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class SwitchRoomCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live. unbind clears it and treats an already-null value
   * as a repeated call.
   */
  private SwitchRoomCategoryActivity target;

  private View view2131298026;

  private TextWatcher view2131298026TextWatcher;

  private View view2131298313;

  private View view2131298473;

  public SwitchRoomCategoryActivity_ViewBinding(SwitchRoomCategoryActivity target) {
    // Lookups search the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SwitchRoomCategoryActivity_ViewBinding(final SwitchRoomCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the view is missing, so a layout lacking it fails at bind time.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mSearchView' and method 'afterTextChanged'");
    target.mSearchView = Utils.castView(view, R.id.et_search, "field 'mSearchView'", EditText.class);
    view2131298026 = view;
    view2131298026TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
        // Every edit, including the empty text set by onClearClicked, reaches the activity here.
        target.afterTextChanged(p1);
      }
    };
    ((TextView) view).addTextChangedListener(view2131298026TextWatcher);
    view = Utils.findRequiredView(source, R.id.ic_clear, "field 'icClear' and method 'onClearClicked'");
    target.icClear = Utils.castView(view, R.id.ic_clear, "field 'icClear'", ImageView.class);
    view2131298313 = view;
    // The debouncing listener ignores a click arriving before an earlier one has been processed,
    // so a double tap on clear or back runs the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClearClicked();
      }
    });
    target.mSearchResultsList = Utils.findRequiredViewAsType(source, R.id.search_results_list, "field 'mSearchResultsList'", RecyclerView.class);
    // The back icon is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    view2131298473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    SwitchRoomCategoryActivity target = this.target;
    // Throws on a second call rather than touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first. Then the watcher and click listeners are removed so the views no
    // longer call into the activity.
    target.mSearchView = null;
    target.icClear = null;
    target.mSearchResultsList = null;

    ((TextView) view2131298026).removeTextChangedListener(view2131298026TextWatcher);
    view2131298026TextWatcher = null;
    view2131298026 = null;
    view2131298313.setOnClickListener(null);
    view2131298313 = null;
    view2131298473.setOnClickListener(null);
    view2131298473 = null;
  }
}
