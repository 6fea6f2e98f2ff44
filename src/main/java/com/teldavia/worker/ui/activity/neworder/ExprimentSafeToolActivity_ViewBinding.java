/*
 * Connects the name, time, grid and remark views of ExprimentSafeToolActivity to its fields and
 * sends back-view clicks to its OnViewClicked. The back view is stored so that unbind can detach
 * its listener. unbind may run only once: it clears target first, so a repeated call throws.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ExprimentSafeToolActivity_ViewBinding implements Unbinder {
  private ExprimentSafeToolActivity target;

  /**
   * Kept only so that unbind can remove the listener, which captures the activity.
   */
  private View view7f0900b8;

  public ExprimentSafeToolActivity_ViewBinding(ExprimentSafeToolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExprimentSafeToolActivity_ViewBinding(final ExprimentSafeToolActivity target,
      View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.record_person_name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'time'", TextView.class);
    // Throws if the id is missing or the view is not a RecyclerView. The quoted text names the
    // field in that error message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.expriment_rv, "field 'rv'", RecyclerView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.expriment_note, "field 'note'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    view7f0900b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExprimentSafeToolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.rv = null;
    target.note = null;

    // Detaching the listener drops the back view's reference to the activity.
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
  }
}
