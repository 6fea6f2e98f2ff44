/*
 * Binds CheckOutFinishFragment's avatar, name, start time, result and finish views from the
 * inflated layout, and fails fast if any required id is missing. Debounced clicks on the finish
 * view go to onFinishClick. This binding implements Unbinder directly and has no parent binding,
 * so its unbind clears every field and the listener itself.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CheckOutFinishFragment_ViewBinding implements Unbinder {
  private CheckOutFinishFragment target;

  private View view7f091194;

  public CheckOutFinishFragment_ViewBinding(final CheckOutFinishFragment target, View source) {
    this.target = target;

    View view;
    target.rivHeadPhoto = Utils.findRequiredViewAsType(source, R.id.riv_head_photo, "field 'rivHeadPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    // The finish view is fetched as a plain View first so that the same reference can be kept for
    // detaching its listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onFinishClick'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view7f091194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClick();
      }
    });
  }

  @Override
  public void unbind() {
    CheckOutFinishFragment target = this.target;
    // Guards against a double unbind; the target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeadPhoto = null;
    target.tvName = null;
    target.tvStartTime = null;
    target.tvResult = null;
    target.tvFinish = null;

    view7f091194.setOnClickListener(null);
    view7f091194 = null;
  }
}
