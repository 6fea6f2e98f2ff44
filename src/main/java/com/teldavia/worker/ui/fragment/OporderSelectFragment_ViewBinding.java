/*
 * Binds the autocomplete field of an OporderSelectFragment and routes its clicks, debounced, to
 * onViewClicked. It also keeps the field's view here so that unbind can detach the listener after
 * clearing the target's field. unbind may run only once.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OporderSelectFragment_ViewBinding implements Unbinder {
  private OporderSelectFragment target;

  private View view2131296436;

  public OporderSelectFragment_ViewBinding(final OporderSelectFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.atv_oporder, "field 'atvOporder' and method 'onViewClicked'");
    target.atvOporder = Utils.castView(view, R.id.atv_oporder, "field 'atvOporder'", AutoCompleteTextView.class);
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OporderSelectFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvOporder = null;

    view2131296436.setOnClickListener(null);
    view2131296436 = null;
  }
}
