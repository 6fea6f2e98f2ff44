/*
 * Connects the selection screen's annotated fields to views from its layout and routes taps on the
 * search icon, commit button and clear icon to its handler methods. The constructor looks up every
 * view, and unbind later clears the fields and removes the listeners. unbind may run once per
 * binding.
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

public class WorkPlanSelectTransActivity_ViewBinding implements Unbinder {
  private WorkPlanSelectTransActivity target;

  /**
   * The clickable views are kept so unbind can detach their click listeners.
   */
  private View view2131298580;

  private View view2131300675;

  private View view2131298313;

  public WorkPlanSelectTransActivity_ViewBinding(WorkPlanSelectTransActivity target) {
    // With no source view given, lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public WorkPlanSelectTransActivity_ViewBinding(final WorkPlanSelectTransActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the layout lacks the id, instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onIvSearchClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131298580 = view;
    // The debouncing listener ignores taps that arrive too close together, so one press does not
    // commit or open search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvSearchClicked();
      }
    });
    target.rcvSelect = Utils.findRequiredViewAsType(source, R.id.rcv_select, "field 'rcvSelect'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onTvCommitClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131300675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCommitClicked();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ic_clear, "field 'icClear' and method 'onViewClicked'");
    target.icClear = Utils.castView(view, R.id.ic_clear, "field 'icClear'", ImageView.class);
    view2131298313 = view;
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
    WorkPlanSelectTransActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.rcvSelect = null;
    target.tvCommit = null;
    target.etSearch = null;
    target.icClear = null;
    target.flSearch = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    view2131298580.setOnClickListener(null);
    view2131298580 = null;
    view2131300675.setOnClickListener(null);
    view2131300675 = null;
    view2131298313.setOnClickListener(null);
    view2131298313 = null;
  }
}
