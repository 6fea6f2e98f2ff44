/*
 * Connects ExamMonthActivity's list field and its date-picker click handler to the layout, and
 * removes them again in unbind. The fla_date view is bound for its click only, so it is kept
 * solely in flaDateView so that unbind can detach its listener.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ExamMonthActivity_ViewBinding implements Unbinder {
  private ExamMonthActivity target;

  private View flaDateView;

  public ExamMonthActivity_ViewBinding(ExamMonthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamMonthActivity_ViewBinding(final ExamMonthActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    // A missing fla_date view throws here; the click goes through a debounced listener to
    // onDateSelect.
    view = Utils.findRequiredView(source, R.id.fla_date, "method 'onDateSelect'");
    flaDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateSelect();
      }
    });
  }

  @Override
  public void unbind() {
    ExamMonthActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    flaDateView.setOnClickListener(null);
    flaDateView = null;
  }
}
