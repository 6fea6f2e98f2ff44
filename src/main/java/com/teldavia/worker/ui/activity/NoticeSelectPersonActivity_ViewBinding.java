/*
 * Connects NoticeSelectPersonActivity's six fields to views found by id under a root view. It
 * routes clicks from the complete button to onViewClicked and from each of the four radio buttons
 * to onRadioButtonClicked, passing the clicked view so the handlers can switch on its id. The
 * radio group is bound without a listener. unbind nulls the fields and detaches the five
 * listeners, and it throws if called twice.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class NoticeSelectPersonActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks bindings as already released.
   */
  private NoticeSelectPersonActivity target;

  /**
   * This and the next four fields hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View view7f0905e4;

  private View view7f0904da;

  private View view7f0904de;

  private View view7f0904e3;

  private View view7f0904e6;

  @UiThread
  public NoticeSelectPersonActivity_ViewBinding(NoticeSelectPersonActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeSelectPersonActivity_ViewBinding(final NoticeSelectPersonActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view7f0905e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view because the handler switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onRadioButtonClicked'");
    target.rbAll = Utils.castView(view, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    view7f0904da = view;
    // Each radio button gets its own listener, but all four call the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_duty, "field 'rbDuty' and method 'onRadioButtonClicked'");
    target.rbDuty = Utils.castView(view, R.id.rb_duty, "field 'rbDuty'", RadioButton.class);
    view7f0904de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_repair, "field 'rbRepair' and method 'onRadioButtonClicked'");
    target.rbRepair = Utils.castView(view, R.id.rb_repair, "field 'rbRepair'", RadioButton.class);
    view7f0904e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tour, "field 'rbTour' and method 'onRadioButtonClicked'");
    target.rbTour = Utils.castView(view, R.id.rb_tour, "field 'rbTour'", RadioButton.class);
    view7f0904e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(p0);
      }
    });
    // Bound as a plain field; selection changes reach the activity only through the button click
    // listeners.
    target.rgPeople = Utils.findRequiredViewAsType(source, R.id.rg_people, "field 'rgPeople'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    NoticeSelectPersonActivity target = this.target;
    // Guards against releasing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComplete = null;
    target.rbAll = null;
    target.rbDuty = null;
    target.rbRepair = null;
    target.rbTour = null;
    target.rgPeople = null;

    // Removes each listener, since each one captures the activity through target.
    view7f0905e4.setOnClickListener(null);
    view7f0905e4 = null;
    view7f0904da.setOnClickListener(null);
    view7f0904da = null;
    view7f0904de.setOnClickListener(null);
    view7f0904de = null;
    view7f0904e3.setOnClickListener(null);
    view7f0904e3 = null;
    view7f0904e6.setOnClickListener(null);
    view7f0904e6 = null;
  }
}
