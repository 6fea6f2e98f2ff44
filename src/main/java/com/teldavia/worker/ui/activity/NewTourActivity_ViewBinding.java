/*
 * Finds each view that the activity's fields need inside the source view, casts it to the field's
 * type, and wires tv_commit and ll_loc clicks to onViewClicked and toLoc. unbind reverses all of
 * this: it clears the fields, removes both listeners and drops the target.
 */
package com.teldavia.worker.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class NewTourActivity_ViewBinding<T extends NewTourActivity> implements Unbinder {
  protected T target;

  /**
   * commitView and locView are kept so that unbind can remove the click listeners it added.
   */
  private View commitView;

  private View locView;

  @UiThread
  public NewTourActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing or the view has the wrong type. The
    // description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap on submit runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTransname = Utils.findRequiredViewAsType(source, R.id.tv_transname, "field 'tvTransname'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llConclusion = Utils.findRequiredViewAsType(source, R.id.ll_conclusion, "field 'llConclusion'", LinearLayout.class);
    target.etConclusion = Utils.findRequiredViewAsType(source, R.id.et_conclusion, "field 'etConclusion'", EditText.class);
    target.tvConclusion = Utils.findRequiredViewAsType(source, R.id.tv_conclusion, "field 'tvConclusion'", TextView.class);
    target.toGo = Utils.findRequiredViewAsType(source, R.id.tv_togo, "field 'toGo'", TextView.class);
    target.rcvTour = Utils.findRequiredViewAsType(source, R.id.rcv_tour, "field 'rcvTour'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_loc, "field 'llLoc' and method 'toLoc'");
    target.llLoc = Utils.castView(view, R.id.ll_loc, "field 'llLoc'", LinearLayout.class);
    locView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoc();
      }
    });
    target.tvLoc = Utils.findRequiredViewAsType(source, R.id.tv_loc, "field 'tvLoc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so any further call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTransname = null;
    target.tvPerson = null;
    target.tvTime = null;
    target.llConclusion = null;
    target.etConclusion = null;
    target.tvConclusion = null;
    target.toGo = null;
    target.rcvTour = null;
    target.llLoc = null;
    target.tvLoc = null;
    target.tvCommit = null;

    // The listeners are removed so the views no longer call into the activity once it is unbound.
    commitView.setOnClickListener(null);
    commitView = null;
    locView.setOnClickListener(null);
    locView = null;

    this.target = null;
  }
}
