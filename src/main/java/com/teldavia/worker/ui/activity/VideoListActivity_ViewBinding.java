/*
 * Connects VideoListActivity's fields to the views in its layout and routes three clicks into the
 * activity. The constructor looks up each required view under the source view. It sends clicks on
 * the clear icon, the cancel button and the search icon through debouncing listeners to
 * onViewClicked, which tells them apart by view id. Those three views are kept in fields so that
 * unbind, which may run only once, can remove their listeners.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  private View view7f080715;

  private View view7f0806df;

  private View view7f080113;

  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target) {
    // Binds against the window's decor view, so ids anywhere in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
    this.target = target;

    View view;
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Throws with the given description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view7f080715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click handlers pass the clicked view to onViewClicked, whose switch on the
        // view id chooses what happens.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0806df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'llSearchBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view7f080113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srlVideo = Utils.findRequiredViewAsType(source, R.id.srl_video, "field 'srlVideo'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListActivity target = this.target;
    // A repeated unbind fails here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideo = null;
    target.etSearch = null;
    target.ivClear = null;
    target.tvCancel = null;
    target.llSearchBar = null;
    target.ivSearch = null;
    target.srlVideo = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // back into the activity.
    view7f080715.setOnClickListener(null);
    view7f080715 = null;
    view7f0806df.setOnClickListener(null);
    view7f0806df = null;
    view7f080113.setOnClickListener(null);
    view7f080113 = null;
  }
}
