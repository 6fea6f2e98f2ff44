/*
 * Binds the list, toolbar and button fields of AssetsInputTypeActivity. Clicks on both the button
 * and the back view go to OnViewClicked, which tells them apart by view id. unbind clears the
 * fields and removes both listeners.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class AssetsInputTypeActivity_ViewBinding implements Unbinder {
  private AssetsInputTypeActivity target;

  private View buttonView;

  private View backView;

  public AssetsInputTypeActivity_ViewBinding(AssetsInputTypeActivity target) {
    // Searches from the window's decor view, so the views are found anywhere in the activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AssetsInputTypeActivity_ViewBinding(final AssetsInputTypeActivity target, View source) {
    this.target = target;

    View view;
    target.assetsInputTypeRv = Utils.findRequiredViewAsType(source, R.id.assets_input_type_rv, "field 'assetsInputTypeRv'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'OnViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // back has no field in the activity, so only its view is kept here, for unbind.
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
  public void unbind() {
    AssetsInputTypeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assetsInputTypeRv = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.button = null;

    // Both views lose their listeners, so later clicks cannot reach the released activity.
    buttonView.setOnClickListener(null);
    buttonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
