/*
 * ButterKnife binder for the consumption-by-time screen. Both date views are bound as fields and
 * send their clicks to onDateClick with the clicked view, which tells begin from end. The list
 * view is bound as a field only. unbind clears the three fields and both listeners.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.teldavia.worker.R;

public class ElecConsumeItemActivity_ViewBinding implements Unbinder {
  private ElecConsumeItemActivity target;

  private View viewTvBegin;
  private View viewTvEnd;

  @UiThread
  public ElecConsumeItemActivity_ViewBinding(ElecConsumeItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElecConsumeItemActivity_ViewBinding(final ElecConsumeItemActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, and it is used if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_begin, "field 'tvBegin' and method 'onDateClick'");
    target.tvBegin = Utils.castView(view, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    viewTvBegin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, and onDateClick writes the picked date back into it.
        target.onDateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onDateClick'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    viewTvEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick(p0);
      }
    });
    target.rvElec = Utils.findRequiredViewAsType(source, R.id.rv_elec, "field 'rvElec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElecConsumeItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBegin = null;
    target.tvEnd = null;
    target.rvElec = null;

    // Both date views keep their own reference here because the activity's fields are already
    // null.
    viewTvBegin.setOnClickListener(null);
    viewTvBegin = null;
    viewTvEnd.setOnClickListener(null);
    viewTvEnd = null;
  }
}
