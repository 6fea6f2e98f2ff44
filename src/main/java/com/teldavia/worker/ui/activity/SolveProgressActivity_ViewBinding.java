/*
 * Looks up SolveProgressActivity's views by id under a root view, stores them in the activity's
 * fields, and sends clicks on the confirm button and the person icon to onConfirmCllick and
 * onIvPersonClicked. All lookups happen once, in the constructor, so each id must exist in the
 * inflated layout. unbind later clears the fields and both listeners, and it can run only once per
 * binding.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.AddPicturesView;

public class SolveProgressActivity_ViewBinding implements Unbinder {
  private SolveProgressActivity target;

  /**
   * Confirm button reference, kept only so unbind can remove its click listener.
   */
  private View view7f090547;

  /**
   * Person icon reference; it has no activity field and is held only for detaching its listener in
   * unbind.
   */
  private View view7f0908fc;

  @UiThread
  public SolveProgressActivity_ViewBinding(SolveProgressActivity target) {
    // With only the activity given, the root is the window's decor view, so the content view must
    // already be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SolveProgressActivity_ViewBinding(final SolveProgressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another type, so a layout change breaks at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etSolve = Utils.findRequiredViewAsType(source, R.id.et_solve, "field 'etSolve'", EditText.class);
    target.tvPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tvPersonCount'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", AddPicturesView.class);
    // One lookup serves both the btnConfirm field and the click wiring, which is why the
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirmCllick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f090547 = view;
    // The debounced listener calls straight into the activity, so onConfirmCllick must stay
    // visible to this class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmCllick();
      }
    });
    // The person icon is bound only for its click, so the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_person, "method 'onIvPersonClicked'");
    view7f0908fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvPersonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SolveProgressActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.etSolve = null;
    target.tvPersonCount = null;
    target.add = null;
    target.btnConfirm = null;

    // Listeners are removed so these views stop calling into an activity whose fields are already
    // null.
    view7f090547.setOnClickListener(null);
    view7f090547 = null;
    view7f0908fc.setOnClickListener(null);
    view7f0908fc = null;
  }
}
