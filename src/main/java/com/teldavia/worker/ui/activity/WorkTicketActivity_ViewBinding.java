/*
 * Connects WorkTicketActivity's annotated fields and handlers to views found under a root view.
 * The constructor assigns each field and installs a click listener on the record icon and an
 * item-click listener on the grid, both calling the activity's methods. unbind reverses this by
 * nulling the fields and removing both listeners. A second call to unbind throws.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class WorkTicketActivity_ViewBinding implements Unbinder {
  private WorkTicketActivity target;

  private View recordView;
  private View gvAddPicView;

  public WorkTicketActivity_ViewBinding(WorkTicketActivity target) {
    // When no root view is given, the window's decor view is used, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public WorkTicketActivity_ViewBinding(final WorkTicketActivity target, View source) {
    this.target = target;

    target.rivHeadPhoto =
        Utils.findRequiredViewAsType(source, R.id.riv_head_photo, "field 'rivHeadPhoto'",
            RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
        TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'",
        TextView.class);
    target.tvTimeExpect =
        Utils.findRequiredViewAsType(source, R.id.tv_time_expect, "field 'tvTimeExpect'",
            TextView.class);
    View view;
    // findRequiredView throws if the id is missing, and the description names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecord' and method 'recordPlay'");
    target.ivRecord = Utils.castView(view, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    recordView = view;
    // The debouncing listener drops rapid repeated taps, so one double tap does not call
    // recordPlay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.gv_add_pic, "field 'gvAddPic' and method 'onItemClick'");
    target.gvAddPic = Utils.castView(view, R.id.gv_add_pic, "field 'gvAddPic'", GridView.class);
    gvAddPicView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Arguments are forwarded unchanged; p2 is the grid position the activity uses as the
        // image index.
        target.onItemClick(p0, p1, p2, p3);
      }
    });
  }

  @Override
  public void unbind() {
    WorkTicketActivity target = this.target;
    // Clearing target first makes any later unbind fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeadPhoto = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTimeExpect = null;
    target.ivRecord = null;
    target.gvAddPic = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    recordView.setOnClickListener(null);
    recordView = null;
    ((AdapterView<?>) gvAddPicView).setOnItemClickListener(null);
    gvAddPicView = null;
  }
}
