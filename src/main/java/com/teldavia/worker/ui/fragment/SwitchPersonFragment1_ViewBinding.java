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

public class SwitchPersonFragment1_ViewBinding implements Unbinder {
  private SwitchPersonFragment1 target;

  @UiThread
  public SwitchPersonFragment1_ViewBinding(final SwitchPersonFragment1 target, View source) {
    this.target = target;

    target.rvPerson = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rvPerson'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchPersonFragment1 target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvPerson = null;
  }
}
