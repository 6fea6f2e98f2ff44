/*
 * Connects ExamAuthActivity's annotated view fields and click handlers to the inflated layout, and
 * removes those connections again in unbind. The constructor finds each view by id and assigns it
 * to the matching activity field. The three buttons also get click listeners that call
 * commitAnswer, onLastClick and onNextClick. unbind clears the fields and detaches those
 * listeners, and it can run only once per binding.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldavia.worker.R;
import com.teldavia.worker.widget.NoScrollViewPager;

public class ExamAuthActivity_ViewBinding implements Unbinder {
  private ExamAuthActivity target;

  /**
   * These three fields keep references to the clickable buttons so unbind can remove their
   * listeners after the activity's own fields have been cleared.
   */
  private View btnCommitView;
  private View btnLastQuestionView;
  private View btnNextQuestionView;

  public ExamAuthActivity_ViewBinding(ExamAuthActivity target) {
    // Uses the window's decor view as the root when searching for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  public ExamAuthActivity_ViewBinding(final ExamAuthActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so any mismatch surfaces here at bind time.
    target.cvTime = Utils.findRequiredViewAsType(source, R.id.cv_time, "field 'cvTime'", CountdownView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commitAnswer'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has run
    // again, which keeps a double tap from opening two submit dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitAnswer();
      }
    });
    target.tvJudge = Utils.findRequiredViewAsType(source, R.id.tv_judge, "field 'tvJudge'", TextView.class);
    target.lineJudge = Utils.findRequiredView(source, R.id.line_judge, "field 'lineJudge'");
    target.tvRadio = Utils.findRequiredViewAsType(source, R.id.tv_radio, "field 'tvRadio'", TextView.class);
    target.lineRadio = Utils.findRequiredView(source, R.id.line_radio, "field 'lineRadio'");
    target.tvMultiselect = Utils.findRequiredViewAsType(source, R.id.tv_multiselect, "field 'tvMultiselect'", TextView.class);
    target.lineMultiselect = Utils.findRequiredView(source, R.id.line_multiselect, "field 'lineMultiselect'");
    target.stl = Utils.findRequiredViewAsType(source, R.id.stl, "field 'stl'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_last_question, "field 'btnLastQuestion' and method 'onLastClick'");
    target.btnLastQuestion = Utils.castView(view, R.id.btn_last_question, "field 'btnLastQuestion'", Button.class);
    btnLastQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLastClick();
      }
    });
    target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next_question, "field 'btnNextQuestion' and method 'onNextClick'");
    target.btnNextQuestion = Utils.castView(view, R.id.btn_next_question, "field 'btnNextQuestion'", Button.class);
    btnNextQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    ExamAuthActivity target = this.target;
    // A second unbind call fails with this exception, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvTime = null;
    target.btnCommit = null;
    target.tvJudge = null;
    target.lineJudge = null;
    target.tvRadio = null;
    target.lineRadio = null;
    target.tvMultiselect = null;
    target.lineMultiselect = null;
    target.stl = null;
    target.vp = null;
    target.tvResult = null;
    target.btnLastQuestion = null;
    target.tvSchedule = null;
    target.btnNextQuestion = null;

    // Removes the listeners so the views no longer reference target.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnLastQuestionView.setOnClickListener(null);
    btnLastQuestionView = null;
    btnNextQuestionView.setOnClickListener(null);
    btnNextQuestionView = null;
  }
}
