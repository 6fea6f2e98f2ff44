/*
 * ButterKnife binding for OperationOrderActivity: it finds the fragment container and the Next
 * button by id, routes Next clicks to onViewClicked, and unbind releases the fields and the
 * listener.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OperationOrderActivity_ViewBinding implements Unbinder {
  private OperationOrderActivity target;

  private View viewNext;

  public OperationOrderActivity_ViewBinding(OperationOrderActivity target) {
    // The decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public OperationOrderActivity_ViewBinding(final OperationOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
    // A missing tv_next fails fast, and the error message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OperationOrderActivity target = this.target;
    // Calling unbind twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentContainer = null;
    target.tvNext = null;

    // Removing the listener keeps the view from holding a reference to the activity after unbind.
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
