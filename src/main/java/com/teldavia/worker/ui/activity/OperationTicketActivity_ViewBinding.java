/*
 * Connects OperationTicketActivity's annotated fields to views found under a root view. Item
 * clicks on gv_add_pic are forwarded to onItemClick, and debounced clicks on iv_record go to
 * onRecord. unbind nulls the fields and detaches both listeners, and it may run only once.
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

public class OperationTicketActivity_ViewBinding implements Unbinder {
  private OperationTicketActivity target;

  private View gvAddPicView;

  private View ivRecordView;

  public OperationTicketActivity_ViewBinding(OperationTicketActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public OperationTicketActivity_ViewBinding(final OperationTicketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text is used in that error message.
    target.rivHeadPhoto = Utils.findRequiredViewAsType(source, R.id.riv_head_photo, "field 'rivHeadPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gv_add_pic, "field 'gvAddPic' and method 'onItemClick'");
    target.gvAddPic = Utils.castView(view, R.id.gv_add_pic, "field 'gvAddPic'", GridView.class);
    // The raw view is kept so unbind can remove the item listener after the field is nulled.
    gvAddPicView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, itemView, position, id);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecord' and method 'onRecord'");
    target.ivRecord = Utils.castView(view, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    ivRecordView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so onRecord is not started twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRecord();
      }
    });
  }

  @Override
  public void unbind() {
    OperationTicketActivity target = this.target;
    // A second unbind fails here because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeadPhoto = null;
    target.tvName = null;
    target.tvTime = null;
    target.gvAddPic = null;
    target.ivRecord = null;

    ((AdapterView<?>) gvAddPicView).setOnItemClickListener(null);
    gvAddPicView = null;

    ivRecordView.setOnClickListener(null);
    ivRecordView = null;
  }
}
