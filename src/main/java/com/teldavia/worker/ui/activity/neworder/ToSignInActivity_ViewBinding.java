/*
 * Binds ToSignInActivity's views and clicks. The two status TextViews and the button become fields
 * on the activity, and both the button and back route clicks to OnViewClicked. The second
 * constructor does the work against any root view; unbind undoes it, and may run only once.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.teldavia.worker.R;

public class ToSignInActivity_ViewBinding implements Unbinder {
  private ToSignInActivity target;

  private View viewBack;
  private View viewButton;

  @UiThread
  public ToSignInActivity_ViewBinding(ToSignInActivity target) {
    // Searches from the window's decor view, so every id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToSignInActivity_ViewBinding(final ToSignInActivity target, View source) {
    this.target = target;

    View view;
    target.signInTitle = Utils.findRequiredViewAsType(source, R.id.sign_in_title, "field 'signInTitle'", TextView.class);
    target.signInScope = Utils.findRequiredViewAsType(source, R.id.sign_in_scope, "field 'signInScope'", TextView.class);
    // findRequiredView throws when the id is absent, and the message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'OnViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    viewButton = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts. A quick double tap therefore cannot sign in twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToSignInActivity target = this.target;
    // A second unbind throws instead of touching views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInTitle = null;
    target.signInScope = null;
    target.button = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}
