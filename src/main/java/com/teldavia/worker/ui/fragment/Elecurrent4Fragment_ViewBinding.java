/*
 * Binds Elecurrent4Fragment's one input and its title view, attaching a TextWatcher to the input
 * that calls changeStatus1 on each text change. unbind clears both fields, detaches that watcher
 * from the stored view and then calls the superclass unbind. It throws IllegalStateException if
 * the bindings were already cleared.
 */
package com.teldavia.worker.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.CheckValueEditText;

public class Elecurrent4Fragment_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  private Elecurrent4Fragment target;

  private View et1View;
  private TextWatcher et1TextWatcher;

  public Elecurrent4Fragment_ViewBinding(final Elecurrent4Fragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_ele1, "field 'etEle1' and method 'changeStatus1'");
    target.etEle1 = Utils.castView(view, R.id.et_ele1, "field 'etEle1'", CheckValueEditText.class);
    et1View = view;
    et1TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.changeStatus1();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(et1TextWatcher);
    // The title needs no listener, so findRequiredViewAsType finds and casts it in one step, after
    // the input's watcher is registered.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    Elecurrent4Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEle1 = null;
    target.tvTitle = null;

    ((TextView) et1View).removeTextChangedListener(et1TextWatcher);
    et1TextWatcher = null;
    et1View = null;

    super.unbind();
  }
}
