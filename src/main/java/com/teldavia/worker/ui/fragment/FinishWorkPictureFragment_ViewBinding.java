/*
 * Connects a FinishWorkPictureFragment to its layout by ID. It fills the picture view and upload
 * button fields and sends upload button clicks to commitOnclick through a debouncing listener.
 * unbind clears the fields and removes that listener, and it throws if called twice.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.AddPicturesView;

public class FinishWorkPictureFragment_ViewBinding implements Unbinder {
  private FinishWorkPictureFragment target;

  /**
   * Holds the upload button so unbind can detach its listener after the fragment's field is
   * cleared.
   */
  private View view7f090561;

  public FinishWorkPictureFragment_ViewBinding(final FinishWorkPictureFragment target,
      View source) {
    this.target = target;

    View view;
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", AddPicturesView.class);
    view = Utils.findRequiredView(source, R.id.btn_update_pic, "field 'btnUpdatePic' and method 'commitOnclick'");
    target.btnUpdatePic = Utils.castView(view, R.id.btn_update_pic, "field 'btnUpdatePic'", Button.class);
    view7f090561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    FinishWorkPictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add = null;
    target.btnUpdatePic = null;

    view7f090561.setOnClickListener(null);
    view7f090561 = null;
  }
}
