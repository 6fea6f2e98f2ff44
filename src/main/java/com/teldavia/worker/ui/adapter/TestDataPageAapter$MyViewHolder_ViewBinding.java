/*
 * Looks up the test data page row's container and title views by id and stores them in the view
 * holder. ButterKnife throws if either id is missing from the row. unbind() clears both fields
 * once, and a second call throws.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class TestDataPageAapter$MyViewHolder_ViewBinding implements Unbinder {
  private TestDataPageAapter.MyViewHolder target;

  public TestDataPageAapter$MyViewHolder_ViewBinding(TestDataPageAapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.testDataPageLl = Utils.findRequiredViewAsType(source, R.id.test_data_page_ll, "field 'testDataPageLl'", LinearLayout.class);
    target.testDataPageTv = Utils.findRequiredViewAsType(source, R.id.test_data_page_tv, "field 'testDataPageTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TestDataPageAapter.MyViewHolder target = this.target;
    // Nulling target before the fields makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testDataPageLl = null;
    target.testDataPageTv = null;
  }
}
