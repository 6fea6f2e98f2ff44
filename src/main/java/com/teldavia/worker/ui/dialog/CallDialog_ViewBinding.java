/*
 * Fills CallDialog's four TextView fields from its layout and routes taps on tv_left and tv_right
 * to onViewClicked. unbind nulls the fields and detaches both listeners, and a second unbind
 * throws IllegalStateException.
 */
package com.teldavia.worker.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class CallDialog_ViewBinding
  implements Unbinder
{
  private CallDialog target;
  /**
   * Keeps the left and right button views so unbind can detach their listeners after the dialog's
   * fields are cleared.
   */
  private View view7f0911bb;
  private View view7f091223;
  
  public CallDialog_ViewBinding(final CallDialog target, View view)
  {
    this.target = target;
    target.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSubContent = Utils.findRequiredViewAsType(view, R.id.tv_sub_content, "field 'tvSubContent'", TextView.class);
    View leftView = Utils.findRequiredView(view, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(leftView, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view7f0911bb = leftView;
    // ButterKnife's debouncing listener drops further taps until a re-enable task it posts to the
    // main thread runs, so a double tap runs onViewClicked once.
    leftView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    View rightView = Utils.findRequiredView(view, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(rightView, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f091223 = rightView;
    rightView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
  }
  
  @Override
  public void unbind()
  {
    CallDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvContent = null;
    target.tvSubContent = null;
    target.tvLeft = null;
    target.tvRight = null;
    // Detaching the listener drops the view's reference to the dialog through target.
    view7f0911bb.setOnClickListener(null);
    view7f0911bb = null;
    view7f091223.setOnClickListener(null);
    view7f091223 = null;
  }
}
