/*
 * Binds AddImplementerActivity's tag layout and its two click targets, and releases them in
 * unbind. Back and the confirm button both call OnViewClicked with the clicked view, and that
 * method tells them apart by id. The two views have no activity field, so they are kept here only
 * so that unbind can remove their listeners. Calling unbind a second time throws.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddImplementerActivity_ViewBinding implements Unbinder {
  private AddImplementerActivity target;

  private View backView;
  private View buttonView;

  public AddImplementerActivity_ViewBinding(AddImplementerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddImplementerActivity_ViewBinding(final AddImplementerActivity target, View source) {
    this.target = target;

    View view;
    target.addImplFlow = Utils.findRequiredViewAsType(source, R.id.add_impl_flow, "field 'addImplFlow'", TagFlowLayout.class);
    // The quoted description names only the method, because this view is not stored in any
    // activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'OnViewClicked'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddImplementerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addImplFlow = null;

    // Removing the listeners drops the handlers that capture the activity before the stored views
    // are released.
    backView.setOnClickListener(null);
    backView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
