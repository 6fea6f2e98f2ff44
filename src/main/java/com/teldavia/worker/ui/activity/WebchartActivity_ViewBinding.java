/*
 * Finds WebchartActivity's three views by ID under a source view, stores them in its fields, and
 * clears those fields again on unbind.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.BetterSpinner;

public class WebchartActivity_ViewBinding implements Unbinder {
  private WebchartActivity target;

  public WebchartActivity_ViewBinding(WebchartActivity target) {
    // This form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WebchartActivity_ViewBinding(WebchartActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view has another type, naming the
    // field in the message.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.bsPerson = Utils.findRequiredViewAsType(source, R.id.bs_person, "field 'bsPerson'", BetterSpinner.class);
  }

  @Override
  public void unbind() {
    WebchartActivity target = this.target;
    // unbind works once; a second call throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.web = null;
    target.bsPerson = null;
  }
}
