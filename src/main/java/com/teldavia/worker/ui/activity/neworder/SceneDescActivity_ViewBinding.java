/*
 * Attaches SceneDescActivity's desc, rv and button fields to views under a root view and sends
 * clicks on the button and back views to OnViewClicked; unbind reverses this. The one-argument
 * constructor takes the root from the activity window's decor view. The findRequired lookups fail
 * on a missing or mistyped id, naming the field or method from their string argument. unbind works
 * once only and then throws IllegalStateException.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class SceneDescActivity_ViewBinding implements Unbinder {
  private SceneDescActivity target;

  /**
   * Views that hold listeners, kept only so unbind can detach them.
   */
  private View view2131296440;

  private View view2131297663;

  public SceneDescActivity_ViewBinding(SceneDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SceneDescActivity_ViewBinding(final SceneDescActivity target, View source) {
    this.target = target;

    View view;
    target.desc = Utils.findRequiredViewAsType(source, R.id.scene_desc_et, "field 'desc'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.scene_desc_rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'OnViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    view2131297663 = view;
    // Debouncing filters rapid repeat taps on the submit button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Clearing fields and listeners releases the view references back to the activity.
   */
  @Override
  public void unbind() {
    SceneDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
    target.rv = null;
    target.button = null;

    view2131297663.setOnClickListener(null);
    view2131297663 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
  }
}
