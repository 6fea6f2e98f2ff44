/*
 * Binds the ranking screen's title text, refresh frame, swipe-refresh layout and ranking list into
 * the activity's fields by id, and sets them back to null on unbind. A second unbind throws.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ExamRankingActivity_ViewBinding implements Unbinder {
  private ExamRankingActivity target;

  public ExamRankingActivity_ViewBinding(ExamRankingActivity target) {
    // With no explicit root, the lookups search under the activity window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExamRankingActivity_ViewBinding(ExamRankingActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or its view has a different type, and the
    // message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flRefresh = Utils.findRequiredViewAsType(source, R.id.fl_refresh, "field 'flRefresh'", FrameLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.rvRanking = Utils.findRequiredViewAsType(source, R.id.rv_ranking, "field 'rvRanking'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExamRankingActivity target = this.target;
    // The first unbind nulls target, so a repeated call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flRefresh = null;
    target.srl = null;
    target.rvRanking = null;
  }
}
