/*
 * Connects ExprimentInstrumentEditActivity to its layout. The constructor finds seven views by id,
 * stores them in the activity's fields, and routes clicks on the submit button and the back view
 * to OnViewClicked, which tells them apart by view id. unbind clears those fields and both
 * listeners, and it may be called only once.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.BetterSpinner;

public class ExprimentInstrumentEditActivity_ViewBinding implements Unbinder {
  private ExprimentInstrumentEditActivity target;

  /**
   * Held so that unbind can detach the submit button's listener.
   */
  private View view7f09057f;

  /**
   * Held so that unbind can detach the back view's listener.
   */
  private View view7f0900b8;

  public ExprimentInstrumentEditActivity_ViewBinding(ExprimentInstrumentEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExprimentInstrumentEditActivity_ViewBinding(
      final ExprimentInstrumentEditActivity target, View source) {
    this.target = target;

    View view;
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.expriment_instrument_bs1, "field 'spinner1'", BetterSpinner.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.expriment_instrument_bs2, "field 'spinner2'", BetterSpinner.class);
    // The button is first looked up as a plain View for the listener and then cast to TextView for
    // the field, so a wrong view type fails here at bind time.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'OnViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    view7f09057f = view;
    // Debouncing drops a rapid second tap on submit until the next frame after the first is
    // handled, so the double tap does not reach OnViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.expriment_rv, "field 'rv'", RecyclerView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.expriment_note, "field 'note'", EditText.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.expriment_instrument_bs1_title, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.expriment_instrument_bs2_title, "field 'title2'", TextView.class);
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
    ExprimentInstrumentEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind throw instead of clearing a second
    // time.
    this.target = null;

    target.spinner1 = null;
    target.spinner2 = null;
    target.button = null;
    target.rv = null;
    target.note = null;
    target.title1 = null;
    target.title2 = null;

    // Both stored views lose their listeners, so the activity is no longer reachable through click
    // callbacks after unbinding.
    view7f09057f.setOnClickListener(null);
    view7f09057f = null;
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
  }
}
