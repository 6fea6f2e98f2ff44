/*
 * Binds ExamOverDialog's two result labels and its check-answer button, and routes button clicks
 * to the no-argument onViewClicked, so the clicked view is not passed on. The button view is also
 * held in btnCheckAnswerView, so unbind can remove its listener after nulling the target's fields.
 * Unbind throws IllegalStateException if the bindings were already cleared.
 */
package com.teldavia.worker.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ExamOverDialog_ViewBinding implements Unbinder {
  private ExamOverDialog target;

  private View btnCheckAnswerView;

  @UiThread
  public ExamOverDialog_ViewBinding(final ExamOverDialog target, View source) {
    this.target = target;

    View view;
    target.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
    target.tvErrorNum = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'tvErrorNum'", TextView.class);
    // The button is both stored in a target field and given a click handler, so it goes through
    // findRequiredView and castView instead of the one-step typed lookup.
    view = Utils.findRequiredView(source, R.id.btn_check_answer, "field 'btnCheckAnswer' and method 'onViewClicked'");
    target.btnCheckAnswer = Utils.castView(view, R.id.btn_check_answer, "field 'btnCheckAnswer'", Button.class);
    btnCheckAnswerView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap does not notify the
    // host twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamOverDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFraction = null;
    target.tvErrorNum = null;
    target.btnCheckAnswer = null;

    btnCheckAnswerView.setOnClickListener(null);
    btnCheckAnswerView = null;
  }
}
