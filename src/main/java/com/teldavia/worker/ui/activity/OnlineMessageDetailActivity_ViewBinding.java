/*
 * Assigns the toolbar, title, text views and image view of an OnlineMessageDetailActivity from a
 * root view by id, and sends image clicks to toPhoto. Each lookup fails with the named field if
 * the id is absent or the view has the wrong type. The image view is also held privately so unbind
 * can clear its click listener after nulling every bound field. unbind throws if the bindings were
 * already cleared.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OnlineMessageDetailActivity_ViewBinding implements Unbinder {
  private OnlineMessageDetailActivity target;

  private View view7f0803d4;

  /**
   * The decor view makes the whole window the search root.
   */
  public OnlineMessageDetailActivity_ViewBinding(OnlineMessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineMessageDetailActivity_ViewBinding(final OnlineMessageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The image view is both a field and a click target, so it is looked up first and then cast to
    // ImageView separately.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'toPhoto'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    view7f0803d4 = view;
    // Quickly repeated taps are ignored by the debouncing listener, so the viewer is not opened
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPhoto();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target has been set to null.
    OnlineMessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivPhoto = null;

    view7f0803d4.setOnClickListener(null);
    view7f0803d4 = null;
  }
}
