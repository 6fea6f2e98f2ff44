/*
 * Binds ElecurrentFragment's views and text listeners on top of the base DayCheckBaseFragment
 * binding. The constructor finds each required view and casts the three inputs to
 * CheckValueEditText. It attaches to each a TextWatcher whose onTextChanged calls
 * target.changeStatus1, so a keystroke in any of the three refreshes the page status. unbind
 * reverses all of this and may run only once.
 */
package com.teldavia.worker.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.CheckValueEditText;

public class ElecurrentFragment_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  private ElecurrentFragment target;

  /**
   * Each view is kept with its watcher so that unbind can remove exactly the listener it added,
   * even after the fragment's own fields have been nulled.
   */
  private View etEle1View;
  private TextWatcher etEle1Watcher;
  private View etEle2View;
  private TextWatcher etEle2Watcher;
  private View etEle3View;
  private TextWatcher etEle3Watcher;

  public ElecurrentFragment_ViewBinding(final ElecurrentFragment target, View source) {
    // The base binding runs first, so its fields are bound before these.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id. The text names both
    // the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.et_ele1, "field 'etEle1' and method 'changeStatus1'");
    target.etEle1 = Utils.castView(view, R.id.et_ele1, "field 'etEle1'", CheckValueEditText.class);
    etEle1View = view;
    // Only onTextChanged forwards; the before and after callbacks do nothing, so changeStatus1
    // runs once per text change.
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
    view = Utils.findRequiredView(source, R.id.et_ele2, "field 'etEle2' and method 'changeStatus1'");
    target.etEle2 = Utils.castView(view, R.id.et_ele2, "field 'etEle2'", CheckValueEditText.class);
    etEle2View = view;
    etEle2Watcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etEle2Watcher);
    view = Utils.findRequiredView(source, R.id.et_ele3, "field 'etEle3' and method 'changeStatus1'");
    target.etEle3 = Utils.castView(view, R.id.et_ele3, "field 'etEle3'", CheckValueEditText.class);
    etEle3View = view;
    etEle3Watcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etEle3Watcher);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ElecurrentFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled before the listeners are removed. The removal uses the views
    // saved in this binding, not the nulled fields.
    target.etEle1 = null;
    target.etEle2 = null;
    target.etEle3 = null;
    target.tvTitle = null;

    ((TextView) etEle1View).removeTextChangedListener(etEle1Watcher);
    etEle1Watcher = null;
    etEle1View = null;
    ((TextView) etEle2View).removeTextChangedListener(etEle2Watcher);
    etEle2Watcher = null;
    etEle2View = null;
    ((TextView) etEle3View).removeTextChangedListener(etEle3Watcher);
    etEle3Watcher = null;
    etEle3View = null;

    // The base unbind runs last, after this class's own bindings are released.
    super.unbind();
  }
}
