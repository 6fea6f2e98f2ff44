/*
 * Binds the holder's fields to views in an inflated row: the text view and the expandable list are
 * looked up by resource id and cast to their expected types. unbind() clears both fields and the
 * stored target. A second unbind() call throws IllegalStateException, because the target is
 * already null by then.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class TestStandardRvAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TestStandardRvAdapter.MyViewHolder target;

  public TestStandardRvAdapter$MyViewHolder_ViewBinding(TestStandardRvAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.test_standard_rv_tv, "field 'textView'", TextView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.test_standard_rv_ev, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    TestStandardRvAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.expandableListView = null;
  }
}
