/*
 * Finds the fragment's three views by id in the inflated layout and assigns them to its fields.
 * unbind later sets those fields back to null. Each lookup throws if the id is missing or the view
 * has another type.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

/**
 * <p>Title:RecipientListFragment_ViewBinding</p>
 */
public class RecipientListFragment_ViewBinding implements Unbinder {
  private RecipientListFragment target;

  public RecipientListFragment_ViewBinding(RecipientListFragment target, View source) {
    this.target = target;

    target.llyt = Utils.findRequiredViewAsType(source, R.id.llyt, "field 'llyt'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecipientListFragment target = this.target;
    // unbind works only once, because the first call clears target and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyt = null;
    target.rv = null;
    target.srl = null;
  }
}
