/*
 * Binds the search icon, person list, commit text, search field, clear icon and search frame of
 * the person-selection screen to its fields. It also attaches debounced click listeners that call
 * onIvSearchClicked, onTvCommitClicked and onViewClicked. Lookups run under the given source view
 * and throw if a required view is missing or mistyped. unbind nulls the fields, detaches the three
 * listeners and throws if it is called a second time.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class WorkPlanSelectPersonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null check there relies on this.
   */
  private WorkPlanSelectPersonActivity target;

  private View ivSearchView;

  private View tvCommitView;

  private View icClearView;

  public WorkPlanSelectPersonActivity_ViewBinding(WorkPlanSelectPersonActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorkPlanSelectPersonActivity_ViewBinding(final WorkPlanSelectPersonActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onIvSearchClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // The debounced listener ignores rapid repeat taps, so onIvSearchClicked runs once for a quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvSearchClicked();
      }
    });
    target.rcvSelect = Utils.findRequiredViewAsType(source, R.id.rcv_select, "field 'rcvSelect'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onTvCommitClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCommitClicked();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Clicking the clear icon calls onViewClicked, which only empties the search text; the text
    // watcher then does the rest.
    view = Utils.findRequiredView(source, R.id.ic_clear, "field 'icClear' and method 'onViewClicked'");
    target.icClear = Utils.castView(view, R.id.ic_clear, "field 'icClear'", ImageView.class);
    icClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.flSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WorkPlanSelectPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails at the guard instead of nulling fields twice.
    this.target = null;

    target.ivSearch = null;
    target.rcvSelect = null;
    target.tvCommit = null;
    target.etSearch = null;
    target.icClear = null;
    target.flSearch = null;

    // Each listener holds target, so it is detached here to let the activity be released while the
    // views live on.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    icClearView.setOnClickListener(null);
    icClearView = null;
  }
}
