/*
 * Binds SolvewarnActivity's toolbar, title, note field, picture grid and confirm button by id from
 * a root view into the activity's fields. Confirm clicks are debounced and sent to
 * onConfirmCllick. All lookups happen once, in the constructor. unbind nulls the fields, removes
 * the click listener and refuses a second call.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class SolvewarnActivity_ViewBinding implements Unbinder {
  private SolvewarnActivity target;

  /**
   * Confirm button reference, held so unbind can remove its listener.
   */
  private View view7f090547;

  @UiThread
  public SolvewarnActivity_ViewBinding(SolvewarnActivity target) {
    // With only the activity given, the window's decor view is the root, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SolvewarnActivity_ViewBinding(final SolvewarnActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etSolve = Utils.findRequiredViewAsType(source, R.id.et_solve, "field 'etSolve'", EditText.class);
    target.gvWarnAddPic = Utils.findRequiredViewAsType(source, R.id.gv_warn_add_pic, "field 'gvWarnAddPic'", GridView.class);
    // One lookup serves both the btnConfirm field and the click listener, and the description
    // names both so a missing-id error shows which bindings need it.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirmCllick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f090547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmCllick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SolvewarnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws at the check above.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.etSolve = null;
    target.gvWarnAddPic = null;
    target.btnConfirm = null;

    view7f090547.setOnClickListener(null);
    view7f090547 = null;
  }
}
