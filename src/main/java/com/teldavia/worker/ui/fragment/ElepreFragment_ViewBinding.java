/*
 * Extends the base day-check binding with ElepreFragment's one input and its point label. A
 * TextWatcher on et_ele1 calls changeStatus1 on each text change. unbind removes that watcher
 * through the saved view and then runs the base unbind.
 */
package com.teldavia.worker.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.CheckValueEditText;

public class ElepreFragment_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  private ElepreFragment target;

  private View etEle1View;
  private TextWatcher etEle1Watcher;

  public ElepreFragment_ViewBinding(final ElepreFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_ele1, "field 'etEle1' and method 'changeStatus1'");
    target.etEle1 = Utils.castView(view, R.id.et_ele1, "field 'etEle1'", CheckValueEditText.class);
    etEle1View = view;
    // Only onTextChanged forwards, so each edit triggers one changeStatus1 call.
    etEle1Watcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etEle1Watcher);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    ElepreFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEle1 = null;
    target.tvPoint = null;

    ((TextView) etEle1View).removeTextChangedListener(etEle1Watcher);
    etEle1Watcher = null;
    etEle1View = null;

    super.unbind();
  }
}
