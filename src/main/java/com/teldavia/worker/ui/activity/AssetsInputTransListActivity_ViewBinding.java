/*
 * Connects the fields of AssetsInputTransListActivity to views found in its layout and routes
 * clicks and text changes to its methods; unbind undoes all of this. The constructor needs the
 * activity's content view to be in place already, because every lookup is required and throws if
 * its id is not found. The views that own listeners are kept in fields so that unbind can detach
 * exactly the listeners added here.
 */
package com.teldavia.worker.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class AssetsInputTransListActivity_ViewBinding implements Unbinder {
  private AssetsInputTransListActivity target;

  private View ivSearchView;

  private View etSearchView;

  private TextWatcher etSearchWatcher;

  private View icClearView;

  public AssetsInputTransListActivity_ViewBinding(AssetsInputTransListActivity target) {
    // Uses the window's decor view as the root, so the views are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public AssetsInputTransListActivity_ViewBinding(final AssetsInputTransListActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The description string goes into the exception message if this id is missing from the layout
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onIvSearchClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so rapid
    // taps call onIvSearchClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'afterTextChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // Only afterTextChanged is forwarded to the activity. The activity's own TextWatcher from
    // bindListener handles onTextChanged separately. This watcher is kept in a field because
    // removeTextChangedListener needs the same instance.
    etSearchWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etSearchWatcher);
    view = Utils.findRequiredView(source, R.id.ic_clear, "field 'icClear' and method 'onClearClicked'");
    target.icClear = Utils.castView(view, R.id.ic_clear, "field 'icClear'", ImageView.class);
    icClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked();
      }
    });
    target.flSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    target.rvTrans = Utils.findRequiredViewAsType(source, R.id.rv_trans, "field 'rvTrans'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AssetsInputTransListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.icClear = null;
    target.flSearch = null;
    target.rvTrans = null;

    // Detaching the listeners stops clicks or edits made after unbind from calling into the
    // released activity.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ((TextView) etSearchView).removeTextChangedListener(etSearchWatcher);
    etSearchWatcher = null;
    etSearchView = null;
    icClearView.setOnClickListener(null);
    icClearView = null;
  }
}
