/*
 * Binds the rating bar, the tag flow layout and the comment field into the evaluation activity. It
 * sends clicks on both the submit button and the back view to OnViewClicked. unbind clears the
 * target first, then nulls the three fields and detaches both listeners.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ToEvaluateActicity_ViewBinding implements Unbinder {
  private ToEvaluateActicity target;

  private View view2131297663;

  private View view2131296440;

  public ToEvaluateActicity_ViewBinding(ToEvaluateActicity acticity) {
    // The decor view is the lookup root, so the activity's content view must be set first; any
    // missing id throws, naming the quoted field.
    this(acticity, acticity.getWindow().getDecorView());
  }

  public ToEvaluateActicity_ViewBinding(final ToEvaluateActicity target, View source) {
    this.target = target;

    View view;
    target.rbEvaluation = Utils.findRequiredViewAsType(source, R.id.rb_evaluation, "field 'rbEvaluation'", MaterialRatingBar.class);
    target.evaluteTags = Utils.findRequiredViewAsType(source, R.id.evalute_tags, "field 'evaluteTags'", TagFlowLayout.class);
    target.evaluteEt = Utils.findRequiredViewAsType(source, R.id.evalute_et, "field 'evaluteEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button, "method 'OnViewClicked'");
    view2131297663 = view;
    // The debouncing listener drops clicks that come before the previous one has been handled, so
    // a quick double tap on the button reaches submit once rather than twice.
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

  @Override
  public void unbind() {
    ToEvaluateActicity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbEvaluation = null;
    target.evaluteTags = null;
    target.evaluteEt = null;

    view2131297663.setOnClickListener(null);
    view2131297663 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
  }
}
