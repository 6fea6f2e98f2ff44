/*
 * Connects the views of an ExprimentInsulationActivity layout to that activity's fields and sends
 * clicks on the back view to its OnViewClicked. The constructor finds fourteen TextViews by id in
 * the source view tree and assigns them to the target. It also keeps the back view so that unbind
 * can detach the listener it attached. unbind may run only once: the first call clears target, and
 * a second call throws.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

/**
 * Holds the activity whose fields it fills. A null target marks the bindings as already cleared.
 */
public class ExprimentInsulationActivity_ViewBinding implements Unbinder {
  private ExprimentInsulationActivity target;

  /**
   * Keeps the back view only so that unbind can remove its listener. That listener captures the
   * activity, so leaving it attached would keep the view pointing at the activity.
   */
  private View view7f0900b8;

  /**
   * Binds against the window's decor view, so it must run after the content view is set. Before
   * that, the required lookups cannot find the ids and throw.
   */
  public ExprimentInsulationActivity_ViewBinding(ExprimentInsulationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExprimentInsulationActivity_ViewBinding(final ExprimentInsulationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not a TextView. The quoted text names
    // the field in that error message.
    target.nature = Utils.findRequiredViewAsType(source, R.id.experiment_nature, "field 'nature'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.record_person_name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'time'", TextView.class);
    target.ratedVoltage = Utils.findRequiredViewAsType(source, R.id.rated_voltage, "field 'ratedVoltage'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.appearance = Utils.findRequiredViewAsType(source, R.id.appearance, "field 'appearance'", TextView.class);
    target.withstandVoltage = Utils.findRequiredViewAsType(source, R.id.withstand_voltage, "field 'withstandVoltage'", TextView.class);
    target.withstandDuration = Utils.findRequiredViewAsType(source, R.id.withstand_duration, "field 'withstandDuration'", TextView.class);
    target.withstandResult = Utils.findRequiredViewAsType(source, R.id.withstand_result, "field 'withstandResult'", TextView.class);
    target.withstandResultDesc = Utils.findRequiredViewAsType(source, R.id.withstand_result_desc, "field 'withstandResultDesc'", TextView.class);
    target.leakage = Utils.findRequiredViewAsType(source, R.id.leakage, "field 'leakage'", TextView.class);
    target.leakageStandard = Utils.findRequiredViewAsType(source, R.id.leakage_standard, "field 'leakageStandard'", TextView.class);
    target.leakageResult = Utils.findRequiredViewAsType(source, R.id.leakage_result, "field 'leakageResult'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.expriment_note, "field 'note'", TextView.class);
    // The back view is only a click source, not a field, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    view7f0900b8 = view;
    // The debouncing listener forwards the click, with the clicked view, to the activity's
    // OnViewClicked. That method then checks the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing the fields makes any repeated unbind fail at the null
    // check.
    ExprimentInsulationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nature = null;
    target.name = null;
    target.time = null;
    target.ratedVoltage = null;
    target.count = null;
    target.appearance = null;
    target.withstandVoltage = null;
    target.withstandDuration = null;
    target.withstandResult = null;
    target.withstandResultDesc = null;
    target.leakage = null;
    target.leakageStandard = null;
    target.leakageResult = null;
    target.note = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
  }
}
