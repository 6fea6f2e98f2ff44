/*
 * Binds the picture view and upload button into InProcessActivity and routes debounced clicks on
 * the button to commitOnclick. Unbind nulls both fields, detaches the listener and may run only
 * once.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.AddPicturesView;

public class InProcessActivity_ViewBinding implements Unbinder {
  private InProcessActivity target;

  /**
   * Kept separately from target.btnUpdatePic so unbind can still remove the listener after that
   * field is nulled.
   */
  private View btnUpdatePicView;

  public InProcessActivity_ViewBinding(InProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InProcessActivity_ViewBinding(final InProcessActivity target, View source) {
    this.target = target;

    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", AddPicturesView.class);
    View view;
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a Button, throwing with the quoted description if it is not.
    view = Utils.findRequiredView(source, R.id.btn_update_pic, "field 'btnUpdatePic' and method 'commitOnclick'");
    target.btnUpdatePic = Utils.castView(view, R.id.btn_update_pic, "field 'btnUpdatePic'", Button.class);
    btnUpdatePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    InProcessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add = null;
    target.btnUpdatePic = null;

    btnUpdatePicView.setOnClickListener(null);
    btnUpdatePicView = null;
  }
}
