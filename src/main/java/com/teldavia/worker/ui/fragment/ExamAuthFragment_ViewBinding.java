/*
 * Binds an ExamAuthFragment's two text views and result list to its fields by looking each one up
 * by ID in the given root view. unbind clears them again, so the fragment keeps no references to
 * views that are gone.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ExamAuthFragment_ViewBinding implements Unbinder {
  private ExamAuthFragment target;

  public ExamAuthFragment_ViewBinding(ExamAuthFragment target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExamAuthFragment target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvSubject = null;
    target.rvResult = null;
  }
}
