/*
 * Binds the RecyclerView with id rv_person from the given root view into the target fragment's
 * rvPerson field. Binding fails if that view is missing or has another type. unbind nulls the
 * field and drops the target, so a second call throws IllegalStateException.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.teldavia.worker.R;

public class WorkDetailPersonFragment_ViewBinding implements Unbinder {
  private WorkDetailPersonFragment target;

  @UiThread
  public WorkDetailPersonFragment_ViewBinding(final WorkDetailPersonFragment target, View source) {
    this.target = target;

    target.rvPerson = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rvPerson'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkDetailPersonFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvPerson = null;
  }
}
