/*
 * Binds the toolbar, title, track RecyclerView and empty-state text of TrackListActivity into the
 * activity's fields, and nulls them again on unbind. The one-argument constructor searches the
 * window's decor view, so the content view must already be set.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class TrackListActivity_ViewBinding implements Unbinder {
  private TrackListActivity target;

  public TrackListActivity_ViewBinding(TrackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrackListActivity_ViewBinding(TrackListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout
    // lacking any of these four views fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rcyTrackList = Utils.findRequiredViewAsType(source, R.id.rcy_track_list, "field 'rcyTrackList'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    TrackListActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.rcyTrackList = null;
    target.tvEmpty = null;
  }
}
