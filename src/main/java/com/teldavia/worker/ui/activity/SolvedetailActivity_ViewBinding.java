/*
 * Binds SolvedetailActivity's toolbar, title, avatar, name, time, picture grid and detail text
 * from a root view into the activity's fields. Grid item taps are forwarded, with all four
 * arguments, to onPicItemClick. Every lookup runs once, in the constructor. unbind clears the
 * fields and the item listener and throws if it is called a second time.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SolvedetailActivity_ViewBinding implements Unbinder {
  private SolvedetailActivity target;

  /**
   * Picture grid reference, kept only so unbind can remove its item listener.
   */
  private View view7f0907b6;

  @UiThread
  public SolvedetailActivity_ViewBinding(SolvedetailActivity target) {
    // Falls back to the window's decor view as the root, so lookups work only after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SolvedetailActivity_ViewBinding(final SolvedetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException carrying the field
    // description.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rivHeadPhoto = Utils.findRequiredViewAsType(source, R.id.riv_head_photo, "field 'rivHeadPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The grid is fetched once as a plain View, so one reference serves the field, the stored
    // listener target and the item-click wiring; castView throws if the view is not a GridView.
    view = Utils.findRequiredView(source, R.id.gv_add_pic, "field 'gvAddPic' and method 'onPicItemClick'");
    target.gvAddPic = Utils.castView(view, R.id.gv_add_pic, "field 'gvAddPic'", GridView.class);
    view7f0907b6 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Parent, clicked view, position and row id are passed through unchanged.
        target.onPicItemClick(p0, p1, p2, p3);
      }
    });
    target.tvSolvedetail = Utils.findRequiredViewAsType(source, R.id.tv_solvedetail, "field 'tvSolvedetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SolvedetailActivity target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.rivHeadPhoto = null;
    target.tvName = null;
    target.tvTime = null;
    target.gvAddPic = null;
    target.tvSolvedetail = null;

    ((AdapterView<?>) view7f0907b6).setOnItemClickListener(null);
    view7f0907b6 = null;
  }
}
