/*
 * Binds the views of an OporderRecordFragment from its inflated root view and wires debounced
 * click handlers for the left, right and play buttons. The constructor looks up each required
 * view, casts it to the expected widget type and assigns it to the target's field. It keeps the
 * three clickable views in private fields so that unbind can later detach their listeners. unbind
 * nulls every view field on the target and every kept view, and it may run only once per binding.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.CanotSlidingViewpager;

public class OporderRecordFragment_ViewBinding implements Unbinder {
  private OporderRecordFragment target;

  /**
   * This field and the two below hold the left, right and play buttons in that order, so unbind
   * can still reach them after the target's own fields are nulled.
   */
  private View view2131297584;

  private View view2131297589;

  private View view2131297586;

  public OporderRecordFragment_ViewBinding(final OporderRecordFragment target, View source) {
    this.target = target;

    View view;
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", CanotSlidingViewpager.class);
    view = Utils.findRequiredView(source, R.id.bt_left, "field 'btLeft' and method 'onLeftClicked'");
    target.btLeft = Utils.castView(view, R.id.bt_left, "field 'btLeft'", Button.class);
    view2131297584 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls onLeftClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_right, "field 'btRight' and method 'onRightClicked'");
    target.btRight = Utils.castView(view, R.id.bt_right, "field 'btRight'", Button.class);
    view2131297589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_play, "field 'btPlay' and method 'onPlayClicked'");
    target.btPlay = Utils.castView(view, R.id.bt_play, "field 'btPlay'", Button.class);
    view2131297586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClicked();
      }
    });
    // These four views get no listener here, so unbind has nothing to detach for them.
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    target.btRecord = Utils.findRequiredViewAsType(source, R.id.bt_record, "field 'btRecord'", Button.class);
    target.rlPlay = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
    target.btEnd = Utils.findRequiredViewAsType(source, R.id.bt_end, "field 'btEnd'", Button.class);
  }

  @Override
  public void unbind() {
    OporderRecordFragment target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.btLeft = null;
    target.btRight = null;
    target.btPlay = null;
    target.tvPlayTime = null;
    target.btRecord = null;
    target.rlPlay = null;
    target.btEnd = null;

    // Listeners are cleared through the kept views, not the target's fields, because those fields
    // were nulled just above.
    view2131297584.setOnClickListener(null);
    view2131297584 = null;
    view2131297589.setOnClickListener(null);
    view2131297589 = null;
    view2131297586.setOnClickListener(null);
    view2131297586 = null;
  }
}
