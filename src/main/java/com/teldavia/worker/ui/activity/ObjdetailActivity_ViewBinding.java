/*
 * Wires the views of an ObjdetailActivity to its fields and sends clicks on its two buttons to the
 * activity's onClick, then tears that down in unbind. The constructor looks each view up by id
 * under a root view; a missing id or wrong view type fails with the quoted field description in
 * the error. The two button views are also kept in private fields so unbind can detach their
 * listeners. unbind works once: a second call throws because target is already null.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ObjdetailActivity_ViewBinding implements Unbinder {
  private ObjdetailActivity target;

  private View view7f0800de;

  private View view7f08008a;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public ObjdetailActivity_ViewBinding(ObjdetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ObjdetailActivity_ViewBinding(final ObjdetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvObj = Utils.findRequiredViewAsType(source, R.id.tv_obj, "field 'tvObj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dissent, "field 'btnDissent' and method 'onClick'");
    target.btnDissent = Utils.castView(view, R.id.btn_dissent, "field 'btnDissent'", Button.class);
    view7f0800de = view;
    // The debouncing listener ignores quickly repeated taps. Both buttons call the same onClick
    // with the clicked view, so onClick has to tell them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f08008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ObjdetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.tvObj = null;
    target.btnDissent = null;
    target.btnConfirm = null;
    target.llButton = null;

    view7f0800de.setOnClickListener(null);
    view7f0800de = null;
    view7f08008a.setOnClickListener(null);
    view7f08008a = null;
  }
}
