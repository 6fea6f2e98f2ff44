/*
 * Assigns WebTestDataActivity's progress bar and web view fields from a root view, failing at bind
 * time if either is missing, and clears both fields on unbind.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class WebTestDataActivity_ViewBinding implements Unbinder {

  private WebTestDataActivity target;

  public WebTestDataActivity_ViewBinding(WebTestDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebTestDataActivity_ViewBinding(WebTestDataActivity target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  public void unbind() {
    WebTestDataActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.web = null;
  }
}
