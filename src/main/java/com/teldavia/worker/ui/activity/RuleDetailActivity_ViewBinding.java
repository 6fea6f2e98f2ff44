package com.teldavia.worker.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.teldavia.worker.R;

public class RuleDetailActivity_ViewBinding implements Unbinder {
  private RuleDetailActivity target;

  @UiThread
  public RuleDetailActivity_ViewBinding(RuleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuleDetailActivity_ViewBinding(final RuleDetailActivity target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.progress = null;
  }
}
