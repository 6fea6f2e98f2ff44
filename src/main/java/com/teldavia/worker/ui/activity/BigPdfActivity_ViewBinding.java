/*
 * Connects BigPdfActivity's annotated pager, counter label and back icon to views found under a
 * root view, and makes a tap on the icon call toFinish. A missing view makes the constructor
 * throw. unbind clears the three fields and the listener and refuses a second call with
 * IllegalStateException.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.HackyViewPager;

public class BigPdfActivity_ViewBinding implements Unbinder {
  private BigPdfActivity target;

  /**
   * Remembered only so that unbind can remove the back icon's click listener.
   */
  private View view2131296623;

  public BigPdfActivity_ViewBinding(BigPdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigPdfActivity_ViewBinding(final BigPdfActivity target, View source) {
    this.target = target;

    View view;
    target.hackViewPager = Utils.findRequiredViewAsType(source, R.id.hack_view_pager, "field 'hackViewPager'", HackyViewPager.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'back' and method 'toFinish'");
    target.back = Utils.castView(view, R.id.iv_back, "field 'back'", ImageView.class);
    view2131296623 = view;
    // The debouncing listener ignores clicks that follow one just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFinish();
      }
    });
  }

  @Override
  public void unbind() {
    BigPdfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hackViewPager = null;
    target.tvNum = null;
    target.back = null;

    view2131296623.setOnClickListener(null);
    view2131296623 = null;
  }
}
