/*
 * Connects the form views of ExprimentInsulationEditActivity to its fields and attaches click
 * listeners for its OnViewClicked. The constructor finds text inputs and labels by id and casts
 * them. For the six toggle images, the submit button and the back view, it also stores the view
 * and attaches a debouncing listener that forwards to OnViewClicked. unbind clears the fields,
 * detaches each of the eight stored listeners and nulls them. It may run only once, because the
 * first call clears target and a second call throws.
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

/**
 * Each ViewBinding instance serves one activity and one bind/unbind cycle.
 */
public class ExprimentInsulationEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Null after unbind, which is what the guard in unbind tests.
   */
  private ExprimentInsulationEditActivity target;

  /**
   * This and the following seven fields keep the clickable views so that unbind can remove their
   * listeners. Each listener captures the activity, so leaving them attached keeps the views
   * pointing at it.
   */
  private View view7f090710;

  private View view7f090711;

  private View view7f090718;

  private View view7f090719;

  private View view7f090713;

  private View view7f090714;

  private View view7f09057f;

  private View view7f0900b8;

  /**
   * Uses the window's decor view as the lookup root. The content view must therefore be set before
   * this runs, or the required lookups throw.
   */
  public ExprimentInsulationEditActivity_ViewBinding(ExprimentInsulationEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExprimentInsulationEditActivity_ViewBinding(final ExprimentInsulationEditActivity target,
      View source) {
    this.target = target;

    View view;
    // Plain fields need only a typed lookup, which throws if the id is missing or the view is not
    // an EditText.
    target.ratedVoltage = Utils.findRequiredViewAsType(source, R.id.expriment_rated_voltage, "field 'ratedVoltage'", EditText.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.expriment_count, "field 'count'", EditText.class);
    target.countTitle = Utils.findRequiredViewAsType(source, R.id.expriment_count_title, "field 'countTitle'", TextView.class);
    // Views that are both a field and a click source are found once, without a cast. The cast
    // follows separately, so the same View object is both assigned and given the listener.
    view = Utils.findRequiredView(source, R.id.experiment_appearance_1, "field 'appearance1' and method 'OnViewClicked'");
    // castView throws if the view is not an ImageView. The quoted text names the field in that
    // error message.
    target.appearance1 = Utils.castView(view, R.id.experiment_appearance_1, "field 'appearance1'", ImageView.class);
    view7f090710 = view;
    // Every listener forwards to the same OnViewClicked. That method tells the sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.experiment_appearance_2, "field 'appearance2' and method 'OnViewClicked'");
    target.appearance2 = Utils.castView(view, R.id.experiment_appearance_2, "field 'appearance2'", ImageView.class);
    view7f090711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.withstandVoltage = Utils.findRequiredViewAsType(source, R.id.expriment_withstand_voltage, "field 'withstandVoltage'", EditText.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.expriment_duration, "field 'duration'", EditText.class);
    view = Utils.findRequiredView(source, R.id.experiment_withstand_1, "field 'withstand1' and method 'OnViewClicked'");
    target.withstand1 = Utils.castView(view, R.id.experiment_withstand_1, "field 'withstand1'", ImageView.class);
    view7f090718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.experiment_withstand_2, "field 'withstand2' and method 'OnViewClicked'");
    target.withstand2 = Utils.castView(view, R.id.experiment_withstand_2, "field 'withstand2'", ImageView.class);
    view7f090719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.leakage = Utils.findRequiredViewAsType(source, R.id.expriment_leakage, "field 'leakage'", EditText.class);
    // This label is bound so that initEventAndData can replace its text for specific content
    // values.
    target.insulationStandard = Utils.findRequiredViewAsType(source, R.id.expriment_insulation_standard, "field 'insulationStandard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.experiment_leakage_1, "field 'leakage1' and method 'OnViewClicked'");
    target.leakage1 = Utils.castView(view, R.id.experiment_leakage_1, "field 'leakage1'", ImageView.class);
    view7f090713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.experiment_leakage_2, "field 'leakage2' and method 'OnViewClicked'");
    target.leakage2 = Utils.castView(view, R.id.experiment_leakage_2, "field 'leakage2'", ImageView.class);
    view7f090714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.note = Utils.findRequiredViewAsType(source, R.id.expriment_note, "field 'note'", EditText.class);
    // The submit button is kept as a field and also routed to OnViewClicked, where its case
    // validates and submits the form.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'OnViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    view7f09057f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Back is a click source only, so no cast or field assignment is made.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    view7f0900b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes any later unbind fail at the null check before it touches
    // the fields.
    ExprimentInsulationEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once unbinding is done.
    target.ratedVoltage = null;
    target.count = null;
    target.countTitle = null;
    target.appearance1 = null;
    target.appearance2 = null;
    target.withstandVoltage = null;
    target.duration = null;
    target.withstand1 = null;
    target.withstand2 = null;
    target.leakage = null;
    target.insulationStandard = null;
    target.leakage1 = null;
    target.leakage2 = null;
    target.note = null;
    target.button = null;

    // Each stored view has its listener removed and is then dropped. The order has no effect, but
    // all eight must be cleared to release the activity.
    view7f090710.setOnClickListener(null);
    view7f090710 = null;
    view7f090711.setOnClickListener(null);
    view7f090711 = null;
    view7f090718.setOnClickListener(null);
    view7f090718 = null;
    view7f090719.setOnClickListener(null);
    view7f090719 = null;
    view7f090713.setOnClickListener(null);
    view7f090713 = null;
    view7f090714.setOnClickListener(null);
    view7f090714 = null;
    view7f09057f.setOnClickListener(null);
    view7f09057f = null;
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
  }
}
