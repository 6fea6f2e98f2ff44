/*
 * Connects TransListActivity's fields and handlers to the views in its layout. The constructor
 * finds each required view under the source view and assigns it to the activity. It wires the
 * search and clear icons through debouncing click listeners to onIvSearchClicked and
 * onClearClicked, and forwards after-text-changed events from the search field to
 * afterTextChanged. It keeps the listener-bearing views and the watcher in fields so that unbind
 * can detach them, and unbind may run only once.
 */
package com.teldavia.worker.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class TransListActivity_ViewBinding implements Unbinder {
  private TransListActivity target;

  private View view7f080113;

  private TextWatcher view7f0800fd4TextWatcher;

  private View view7f0800fd4;

  private View view7f0800715;

  @UiThread
  public TransListActivity_ViewBinding(TransListActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransListActivity_ViewBinding(final TransListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // findRequiredView throws with this description if the id is not in the layout. The activity
    // therefore cannot start with a missing view.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onIvSearchClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view7f080113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'afterTextChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    view7f0800fd4 = view;
    // Only the after-text-changed callback is forwarded; the other two callbacks do nothing.
    view7f0800fd4TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0800fd4TextWatcher);
    view = Utils.findRequiredView(source, R.id.ic_clear, "field 'icClear' and method 'onClearClicked'");
    target.icClear = Utils.castView(view, R.id.ic_clear, "field 'icClear'", ImageView.class);
    view7f0800715 = view;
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
  @CallSuper
  public void unbind() {
    TransListActivity target = this.target;
    // A second unbind is rejected here, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.icClear = null;
    target.flSearch = null;
    // Nulling these fields lets the activity drop its view references once unbinding is done.
    target.rvTrans = null;

    view7f080113.setOnClickListener(null);
    view7f080113 = null;
    ((TextView) view7f0800fd4).removeTextChangedListener(view7f0800fd4TextWatcher);
    // The watcher was stored at bind time because removeTextChangedListener needs the exact
    // instance that was added.
    view7f0800fd4TextWatcher = null;
    view7f0800fd4 = null;
    view7f0800715.setOnClickListener(null);
    view7f0800715 = null;
  }
}
