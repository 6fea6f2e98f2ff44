/*
 * ButterKnife binder that binds only the RecyclerView of the meter list. There are no click
 * bindings, so unbind just clears that field, and it may run only once.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.teldavia.worker.R;

public class ElecConsumeListActivity_ViewBinding implements Unbinder {
  private ElecConsumeListActivity target;

  @UiThread
  public ElecConsumeListActivity_ViewBinding(ElecConsumeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElecConsumeListActivity_ViewBinding(ElecConsumeListActivity target, View source) {
    this.target = target;

    target.rvElec = Utils.findRequiredViewAsType(source, R.id.rv_elec, "field 'rvElec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElecConsumeListActivity target = this.target;
    // A repeated unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvElec = null;
  }
}
