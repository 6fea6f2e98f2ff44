/*
 * ButterKnife binding for TemFragment that finds the three CheckValueEditText fields and attaches
 * a TextWatcher to each one. Every text change in any field calls target.changeStatus1. The raw
 * views and their watchers are kept in fields, so unbind can detach exactly the listeners it added
 * after the fragment's own fields are nulled.
 */
package com.teldavia.worker.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.CheckValueEditText;

public class TemFragment_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  private TemFragment target;

  /**
   * Each view is paired with its watcher, because removeTextChangedListener needs the same watcher
   * instance that was added.
   */
  private View etEle1View;
  private TextWatcher etEle1TextWatcher;
  private View etEle2View;
  private TextWatcher etEle2TextWatcher;
  private View etEle3View;
  private TextWatcher etEle3TextWatcher;

  public TemFragment_ViewBinding(final TemFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and the method for that error message.
    view = Utils.findRequiredView(source, R.id.et_ele1, "field 'etEle1' and method 'changeStatus1'");
    target.etEle1 = Utils.castView(view, R.id.et_ele1, "field 'etEle1'", CheckValueEditText.class);
    etEle1View = view;
    etEle1TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // This runs on every change to the text, including each keystroke and each programmatic
        // setText. All three fields call the same method, so changeStatus1 cannot tell which field
        // changed.
        target.changeStatus1();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etEle1TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_ele2, "field 'etEle2' and method 'changeStatus1'");
    target.etEle2 = Utils.castView(view, R.id.et_ele2, "field 'etEle2'", CheckValueEditText.class);
    etEle2View = view;
    etEle2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.changeStatus1();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etEle2TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_ele3, "field 'etEle3' and method 'changeStatus1'");
    target.etEle3 = Utils.castView(view, R.id.et_ele3, "field 'etEle3'", CheckValueEditText.class);
    etEle3View = view;
    etEle3TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.changeStatus1();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etEle3TextWatcher);
  }

  @Override
  public void unbind() {
    TemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the check above.
    this.target = null;

    // The fields are nulled first. The listeners are then removed through the kept view
    // references, which still point at the views.
    target.etEle1 = null;
    target.etEle2 = null;
    target.etEle3 = null;

    ((TextView) etEle1View).removeTextChangedListener(etEle1TextWatcher);
    etEle1TextWatcher = null;
    etEle1View = null;
    ((TextView) etEle2View).removeTextChangedListener(etEle2TextWatcher);
    etEle2TextWatcher = null;
    etEle2View = null;
    ((TextView) etEle3View).removeTextChangedListener(etEle3TextWatcher);
    etEle3TextWatcher = null;
    etEle3View = null;

    // The base binding is released last, after this class has removed its own listeners.
    super.unbind();
  }
}
