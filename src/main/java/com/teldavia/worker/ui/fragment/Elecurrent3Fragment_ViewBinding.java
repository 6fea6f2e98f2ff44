/*
 * Binds Elecurrent3Fragment's three CheckValueEditText fields to the layout views et_ele1, et_ele2
 * and et_ele3. It registers a TextWatcher on each that forwards only onTextChanged to
 * changeStatus1, while the before and after callbacks do nothing. unbind undoes this: it refuses a
 * second call, nulls the fragment's fields, removes each watcher from the view it was added to,
 * and then lets the superclass unbind its own bindings.
 */
package com.teldavia.worker.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.CheckValueEditText;

public class Elecurrent3Fragment_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  private Elecurrent3Fragment target;

  /**
   * Views and watchers are kept in pairs so unbind can pass the same watcher instance back to
   * removeTextChangedListener.
   */
  private View et1View;
  private TextWatcher et1TextWatcher;
  private View et2View;
  private TextWatcher et2TextWatcher;
  private View et3View;
  private TextWatcher et3TextWatcher;

  public Elecurrent3Fragment_ViewBinding(final Elecurrent3Fragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_ele1, "field 'etEle1' and method 'changeStatus1'");
    // castView throws if the view found is not a CheckValueEditText, before the fragment field is
    // assigned.
    target.etEle1 = Utils.castView(view, R.id.et_ele1, "field 'etEle1'", CheckValueEditText.class);
    et1View = view;
    et1TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All three watchers call the same method, so one text change in any input produces one
        // changeStatus1 call.
        target.changeStatus1();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(et1TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_ele2, "field 'etEle2' and method 'changeStatus1'");
    target.etEle2 = Utils.castView(view, R.id.et_ele2, "field 'etEle2'", CheckValueEditText.class);
    et2View = view;
    et2TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(et2TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_ele3, "field 'etEle3' and method 'changeStatus1'");
    target.etEle3 = Utils.castView(view, R.id.et_ele3, "field 'etEle3'", CheckValueEditText.class);
    et3View = view;
    et3TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(et3TextWatcher);
  }

  @Override
  public void unbind() {
    Elecurrent3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before anything else makes any later unbind call hit the exception
    // above.
    this.target = null;

    target.etEle1 = null;
    target.etEle2 = null;
    target.etEle3 = null;

    ((TextView) et1View).removeTextChangedListener(et1TextWatcher);
    et1TextWatcher = null;
    et1View = null;
    ((TextView) et2View).removeTextChangedListener(et2TextWatcher);
    et2TextWatcher = null;
    et2View = null;
    ((TextView) et3View).removeTextChangedListener(et3TextWatcher);
    et3TextWatcher = null;
    et3View = null;

    // The superclass unbind runs last, after this class has released its own fields and watchers.
    super.unbind();
  }
}
