/*
 * Binds PoiKeywordSearchActivity1's search field and result list by view id when constructed, and
 * clears both on unbind; the one-argument constructor looks the views up in the activity window's
 * decor view.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.teldavia.worker.R;

public class PoiKeywordSearchActivity1_ViewBinding implements Unbinder {
  private PoiKeywordSearchActivity1 target;

  @UiThread
  public PoiKeywordSearchActivity1_ViewBinding(PoiKeywordSearchActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoiKeywordSearchActivity1_ViewBinding(PoiKeywordSearchActivity1 target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvPoi = Utils.findRequiredViewAsType(source, R.id.rv_poi, "field 'rvPoi'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoiKeywordSearchActivity1 target = this.target;
    // target is nulled after the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvPoi = null;
  }
}
