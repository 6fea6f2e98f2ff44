/*
 * Finds the views of a TipsDetailActivity under a root view and fills its seven fields. The image
 * view and the two file labels are also click targets, and each forwards to OnClicked through a
 * debouncing listener. These three views are kept here so that unbind can remove their listeners.
 * unbind clears the fields and listeners exactly once, and any later call throws.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class TipsDetailActivity_ViewBinding implements Unbinder {
  private TipsDetailActivity target;

  private View imageClickView;

  private View file1ClickView;

  private View file2ClickView;

  public TipsDetailActivity_ViewBinding(TipsDetailActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public TipsDetailActivity_ViewBinding(final TipsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.subTitleTv = Utils.findRequiredViewAsType(source, R.id.tips_detail_subtitle, "field 'subTitleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tips_detail_content, "field 'contentTv'", TextView.class);
    // Each click target is found as a plain View, cast for its field, and then given the listener,
    // so field and listener share one lookup.
    view = Utils.findRequiredView(source, R.id.tips_detail_image, "field 'imageIv' and method 'OnClicked'");
    target.imageIv = Utils.castView(view, R.id.tips_detail_image, "field 'imageIv'", ImageView.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // OnClicked receives the clicked view and branches on its id to choose between the image
        // and the two files.
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tips_detail_file1, "field 'fileTv1' and method 'OnClicked'");
    target.fileTv1 = Utils.castView(view, R.id.tips_detail_file1, "field 'fileTv1'", TextView.class);
    file1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tips_detail_file2, "field 'fileTv2' and method 'OnClicked'");
    target.fileTv2 = Utils.castView(view, R.id.tips_detail_file2, "field 'fileTv2'", TextView.class);
    file2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    TipsDetailActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subTitleTv = null;
    target.contentTv = null;
    target.imageIv = null;
    target.fileTv1 = null;
    target.fileTv2 = null;
    target.name = null;
    target.time = null;

    // Removing the listeners releases the anonymous classes that keep a reference to the activity.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    file1ClickView.setOnClickListener(null);
    file1ClickView = null;
    file2ClickView.setOnClickListener(null);
    file2ClickView = null;
  }
}
