/*
 * Binds an ObjectionActivity's toolbar, title, input field and confirm button by id, and routes
 * confirm clicks to the activity's update method. The confirm view is also held privately so
 * unbind can clear its listener after nulling the activity's fields. unbind throws if called a
 * second time.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ObjectionActivity_ViewBinding implements Unbinder {
  private ObjectionActivity target;

  private View view7f08008a;

  /**
   * The decor view is the search root, covering the whole window.
   */
  public ObjectionActivity_ViewBinding(ObjectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ObjectionActivity_ViewBinding(final ObjectionActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etObj = Utils.findRequiredViewAsType(source, R.id.et_obj, "field 'etObj'", EditText.class);
    // The description names both the field and the method. If btn_confirm is absent, the error
    // says which binding needed it.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'update'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f08008a = view;
    // Quickly repeated taps are ignored by the debouncing listener, so a burst of taps does not
    // call update many times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
  }

  @Override
  public void unbind() {
    ObjectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.etObj = null;
    target.btnConfirm = null;

    // Removing the listener stops the view from referencing the activity after unbinding.
    view7f08008a.setOnClickListener(null);
    view7f08008a = null;
  }
}
