/*
 * Connects ToImplItemActivity's annotated members to its layout. The constructor finds the back
 * and button views, sends their clicks to OnViewClicked through Butter Knife's
 * DebouncingOnClickListener, and fills toolbarTitle, tagFlowLayout and buttonParent; unbind
 * reverses this and may run only once.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ToImplItemActivity_ViewBinding implements Unbinder {
  private ToImplItemActivity target;

  private View view2131361836;

  private View view2131361832;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * window.
   */
  public ToImplItemActivity_ViewBinding(ToImplItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ToImplItemActivity_ViewBinding(final ToImplItemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the given text names the
    // member that needed it.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    view2131361836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'OnViewClicked'");
    view2131361832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.order_impl_item_flow, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.buttonParent = Utils.findRequiredViewAsType(source, R.id.button_parent, "field 'buttonParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ToImplItemActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tagFlowLayout = null;
    target.buttonParent = null;

    // Listeners are detached as well, so the views no longer hold a reference back to the
    // activity.
    view2131361836.setOnClickListener(null);
    view2131361836 = null;
    view2131361832.setOnClickListener(null);
    view2131361832 = null;
  }
}
