/*
 * Connects ImplItemActivity to its layout: the constructor finds the toolbar title and the flow
 * view in the given root and routes back-button clicks to OnViewClicked. unbind undoes each of
 * these steps.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ImplItemActivity_ViewBinding implements Unbinder {
  private ImplItemActivity target;

  private View backView;

  @UiThread
  public ImplItemActivity_ViewBinding(ImplItemActivity target) {
    // Without an explicit root, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImplItemActivity_ViewBinding(final ImplItemActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout and these fields must stay in step.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.order_impl_item_flow, "field 'tagFlowLayout'", TagFlowLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImplItemActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tagFlowLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
