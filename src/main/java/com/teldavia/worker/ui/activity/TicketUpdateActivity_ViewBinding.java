/*
 * Finds the views of a TicketUpdateActivity under a root view and stores them in the activity's
 * fields, and routes clicks on the commit text view to onTvCommitClicked through a debouncing
 * listener. The activity's layout must already be inflated, because each lookup is required and
 * throws when its id is missing or has the wrong type. unbind undoes the binding exactly once: it
 * clears every field and detaches the listener, and any later call throws.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class TicketUpdateActivity_ViewBinding implements Unbinder {
  private TicketUpdateActivity target;

  private View tvCommitView;

  public TicketUpdateActivity_ViewBinding(TicketUpdateActivity target) {
    // Uses the window's decor view as the lookup root, so this constructor only works after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public TicketUpdateActivity_ViewBinding(final TicketUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.gvAddPic = Utils.findRequiredViewAsType(source, R.id.gv_add_pic, "field 'gvAddPic'", GridView.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rgGroup'", RadioGroup.class);
    target.rbFalseAlarm = Utils.findRequiredViewAsType(source, R.id.rb_false_alarm, "field 'rbFalseAlarm'", RadioButton.class);
    target.rbSolved = Utils.findRequiredViewAsType(source, R.id.rb_solved, "field 'rbSolved'", RadioButton.class);
    target.rbUnsolved = Utils.findRequiredViewAsType(source, R.id.rb_unsolved, "field 'rbUnsolved'", RadioButton.class);
    // tv_commit is both a field and a click target, so it is found once as a plain View and then
    // cast, and that same view receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onTvCommitClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // Kept only so unbind can remove the click listener, since the activity's own field is cleared
    // separately.
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCommitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TicketUpdateActivity target = this.target;
    // A null target marks an already unbound object, so a second unbind fails instead of running
    // into a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDescription = null;
    target.gvAddPic = null;
    target.rgGroup = null;
    target.rbFalseAlarm = null;
    target.rbSolved = null;
    target.rbUnsolved = null;
    target.tvCommit = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
