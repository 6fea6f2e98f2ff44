/*
 * Looks up the toolbar and menu row views of an OnlineManageActivity by id and assigns them to its
 * fields. It attaches debounced click listeners to three rows: rl_message to toMessage, rl_count
 * to toCount and rl_tips to toTips. Those three clickable views are held in private fields because
 * unbind needs them to remove the listeners after clearing the activity's fields. rl_set, rl_trans
 * and rl_xunjian are bound as fields only. unbind is single-use; a repeat call throws
 * IllegalStateException.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OnlineManageActivity_ViewBinding implements Unbinder {
  private OnlineManageActivity target;

  private View view7f0805a2;

  private View view7f0805b7;

  private View view7f0805d6;

  /**
   * Binding against the decor view searches the entire window for each id.
   */
  public OnlineManageActivity_ViewBinding(OnlineManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineManageActivity_ViewBinding(final OnlineManageActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Lookup and type check are split so the same view can be stored in a field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'toMessage'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    view7f0805a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_count, "field 'rlCount' and method 'toCount'");
    target.rlCount = Utils.castView(view, R.id.rl_count, "field 'rlCount'", RelativeLayout.class);
    view7f0805b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCount();
      }
    });
    target.rlSet = Utils.findRequiredViewAsType(source, R.id.rl_set, "field 'rlSet'", RelativeLayout.class);
    target.rlTrans = Utils.findRequiredViewAsType(source, R.id.rl_trans, "field 'rlTrans'", RelativeLayout.class);
    target.rlXunjian = Utils.findRequiredViewAsType(source, R.id.rl_xunjian, "field 'rlXunjian'", RelativeLayout.class);
    // Only findRequiredView is used here because the activity keeps no field for rl_tips. The view
    // is still stored so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.rl_tips, "method 'toTips'");
    view7f0805d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTips();
      }
    });
  }

  @Override
  public void unbind() {
    OnlineManageActivity target = this.target;
    // Clearing target first makes any later unbind call fail fast instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.rlMessage = null;
    target.rlCount = null;
    target.rlSet = null;
    target.rlTrans = null;
    target.rlXunjian = null;

    view7f0805a2.setOnClickListener(null);
    view7f0805a2 = null;
    view7f0805b7.setOnClickListener(null);
    view7f0805b7 = null;
    view7f0805d6.setOnClickListener(null);
    view7f0805d6 = null;
  }
}
