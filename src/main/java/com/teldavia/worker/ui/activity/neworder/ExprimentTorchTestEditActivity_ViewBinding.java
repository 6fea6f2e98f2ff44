/*
 * Looks up the views of the torch-test edit screen, stores them in the activity's fields, and
 * sends clicks on eight views to the activity's single OnViewClicked handler. The constructor does
 * every lookup at once, so every listed id must exist in the view tree passed in. unbind undoes
 * this work: it clears the thirteen activity fields and detaches the eight listeners. The private
 * View fields exist so unbind can reach the clickable views again, including the back view, which
 * has no activity field.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ExprimentTorchTestEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ExprimentTorchTestEditActivity target;

  /**
   * These eight references are kept so unbind can detach the click listeners later. The back view
   * needs one too, even though the activity has no field for it.
   */
  private View appearance1View;
  private View appearance2View;
  private View withstand1View;
  private View withstand2View;
  private View startup1View;
  private View startup2View;
  private View buttonView;
  private View backView;

  /**
   * This form binds against the window's decor view, so the activity's content layout must already
   * be set when it runs, or the required lookups fail.
   */
  public ExprimentTorchTestEditActivity_ViewBinding(ExprimentTorchTestEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExprimentTorchTestEditActivity_ViewBinding(final ExprimentTorchTestEditActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws instead of returning null when the id is absent or the view has
    // the wrong type. The message names the field, so a layout change shows up here rather than as
    // a null later on.
    target.ratedVoltage = Utils.findRequiredViewAsType(source, R.id.expriment_rated_voltage, "field 'ratedVoltage'", EditText.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.expriment_count, "field 'count'", EditText.class);
    // Each clickable view is found once as a plain View, cast for the activity field, remembered
    // for unbind, and given a debouncing listener. The same pattern repeats for all eight
    // clickable views.
    view = Utils.findRequiredView(source, R.id.experiment_appearance_1, "field 'appearance1' and method 'OnViewClicked'");
    target.appearance1 = Utils.castView(view, R.id.experiment_appearance_1, "field 'appearance1'", ImageView.class);
    appearance1View = view;
    // Every listener passes the clicked view to OnViewClicked, so the activity must tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.experiment_appearance_2, "field 'appearance2' and method 'OnViewClicked'");
    target.appearance2 = Utils.castView(view, R.id.experiment_appearance_2, "field 'appearance2'", ImageView.class);
    appearance2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
      }
    });
    target.testLength = Utils.findRequiredViewAsType(source, R.id.expriment_test_length, "field 'testLength'", EditText.class);
    target.withstandVoltage = Utils.findRequiredViewAsType(source, R.id.expriment_withstand_voltage, "field 'withstandVoltage'", EditText.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.expriment_duration, "field 'duration'", EditText.class);
    view = Utils.findRequiredView(source, R.id.experiment_withstand_1, "field 'withstand1' and method 'OnViewClicked'");
    target.withstand1 = Utils.castView(view, R.id.experiment_withstand_1, "field 'withstand1'", ImageView.class);
    withstand1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.experiment_withstand_2, "field 'withstand2' and method 'OnViewClicked'");
    target.withstand2 = Utils.castView(view, R.id.experiment_withstand_2, "field 'withstand2'", ImageView.class);
    withstand2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.experiment_startup_1, "field 'startup1' and method 'OnViewClicked'");
    target.startup1 = Utils.castView(view, R.id.experiment_startup_1, "field 'startup1'", ImageView.class);
    startup1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.experiment_startup_2, "field 'startup2' and method 'OnViewClicked'");
    target.startup2 = Utils.castView(view, R.id.experiment_startup_2, "field 'startup2'", ImageView.class);
    startup2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
      }
    });
    target.note = Utils.findRequiredViewAsType(source, R.id.expriment_note, "field 'note'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'OnViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
      }
    });
    // Back has a listener but no activity field, so only the private backView keeps it reachable
    // for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ExprimentTorchTestEditActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling fields on an
    // activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratedVoltage = null;
    target.count = null;
    target.appearance1 = null;
    target.appearance2 = null;
    target.testLength = null;
    target.withstandVoltage = null;
    target.duration = null;
    target.withstand1 = null;
    target.withstand2 = null;
    target.startup1 = null;
    target.startup2 = null;
    target.note = null;
    target.button = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the released activity.
    appearance1View.setOnClickListener(null);
    appearance1View = null;
    appearance2View.setOnClickListener(null);
    appearance2View = null;
    withstand1View.setOnClickListener(null);
    withstand1View = null;
    withstand2View.setOnClickListener(null);
    withstand2View = null;
    startup1View.setOnClickListener(null);
    startup1View = null;
    startup2View.setOnClickListener(null);
    startup2View = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
