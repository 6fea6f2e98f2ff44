/*
 * Connects ExprimentInstrumentActivity to its layout. The constructor looks up five views by id,
 * stores them in the activity's fields, and wires the back view's click to OnViewClicked. unbind
 * reverses both steps.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ExprimentInstrumentActivity_ViewBinding implements Unbinder {
  private ExprimentInstrumentActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed on the back view.
   */
  private View view7f0900b8;

  public ExprimentInstrumentActivity_ViewBinding(ExprimentInstrumentActivity target) {
    // Binding against the window's decor view lets every id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  public ExprimentInstrumentActivity_ViewBinding(final ExprimentInstrumentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // so layout mismatches show up at once.
    target.name = Utils.findRequiredViewAsType(source, R.id.record_person_name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'time'", TextView.class);
    target.instrument = Utils.findRequiredViewAsType(source, R.id.record_instrument, "field 'instrument'", TagFlowLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.expriment_rv, "field 'rv'", RecyclerView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.expriment_note, "field 'note'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    view7f0900b8 = view;
    // DebouncingOnClickListener ignores further clicks until the next frame after one is handled,
    // so a quick double tap on back reaches OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExprimentInstrumentActivity target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.instrument = null;
    target.rv = null;
    target.note = null;

    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
  }
}
