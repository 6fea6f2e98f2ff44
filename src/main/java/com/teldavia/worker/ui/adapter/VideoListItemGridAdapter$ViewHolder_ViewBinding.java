/*
 * ButterKnife binding for the grid adapter's view holder. The constructor finds the channel text
 * and the play and playback images in the item view and assigns them to the holder's fields,
 * throwing if a view is missing or has the wrong type. unbind clears those fields and the stored
 * target, and a second call throws IllegalStateException.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class VideoListItemGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoListItemGridAdapter.ViewHolder target;

  public VideoListItemGridAdapter$ViewHolder_ViewBinding(VideoListItemGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    target.ivPlayback = Utils.findRequiredViewAsType(source, R.id.iv_playback, "field 'ivPlayback'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoListItemGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChannel = null;
    target.ivPlayback = null;
    target.ivPlay = null;
  }
}
