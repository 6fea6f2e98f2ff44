/*
 * Wires a sign-in screen's views into its activity: the constructor looks up the title text and
 * the tag flow layout by id and assigns them straight into the activity's fields, then routes
 * clicks on the back view to OnViewClicked, and unbind reverses all of this.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View view2131296440;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // The window's decor view is the search root, so this must run after the activity's content
    // view is set, or each required lookup throws with the quoted field name.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    target.signInTitle = Utils.findRequiredViewAsType(source, R.id.sign_in_title, "field 'signInTitle'", TextView.class);
    target.signInRecord = Utils.findRequiredViewAsType(source, R.id.sign_in_record, "field 'signInRecord'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInTitle = null;
    target.signInRecord = null;

    view2131296440.setOnClickListener(null);
    view2131296440 = null;
  }
}
