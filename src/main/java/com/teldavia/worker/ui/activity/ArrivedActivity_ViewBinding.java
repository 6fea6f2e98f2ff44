/*
 * Fills ArrivedActivity's photo, name, time and picture fields from the given view tree and makes
 * a tap on the picture call onPicture. The one-argument constructor searches the window's decor
 * view. unbind clears those fields and the picture's listener, and throws if it is called again.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ArrivedActivity_ViewBinding implements Unbinder {
  private ArrivedActivity target;

  private View ivPictureClickView;

  public ArrivedActivity_ViewBinding(ArrivedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArrivedActivity_ViewBinding(final ArrivedActivity target, View source) {
    this.target = target;

    View view;
    target.rivHeadPhoto = Utils.findRequiredViewAsType(source, R.id.riv_head_photo, "field 'rivHeadPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The picture is found once and used as both the field and the click target; the view is also
    // kept in ivPictureClickView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_picture, "field 'ivPicture' and method 'onPicture'");
    target.ivPicture = Utils.castView(view, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    ivPictureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onPicture takes no argument, so the clicked view is not passed on.
        target.onPicture();
      }
    });
  }

  @Override
  public void unbind() {
    ArrivedActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeadPhoto = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivPicture = null;

    // The listener captures the activity, so it is removed before the reference is dropped.
    ivPictureClickView.setOnClickListener(null);
    ivPictureClickView = null;
  }
}
