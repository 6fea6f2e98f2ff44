/*
 * Binds FullPlayerActivity's ten views by id from a root view into the activity's fields, and
 * unbind clears them again. No click listeners are set here; the activity attaches its own in
 * bindListener.
 */
package com.teldavia.worker.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class FullPlayerActivity_ViewBinding implements Unbinder {
    private FullPlayerActivity target;

    /**
     * Roots every lookup at the window's decor view, so the activity's content must be in place
     * before this constructor runs.
     */
    public FullPlayerActivity_ViewBinding(FullPlayerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FullPlayerActivity_ViewBinding(FullPlayerActivity target, View source) {
        this.target = target;

        // Throws if realplay_sv, or any id below it, is absent from the layout or is not the
        // stated class, naming the field in the message.
        target.mRealPlaySv = Utils.findRequiredViewAsType(source, R.id.realplay_sv, "field 'mRealPlaySv'", SurfaceView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'title'", RelativeLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
        target.all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'all'", RelativeLayout.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivPre = Utils.findRequiredViewAsType(source, R.id.iv_pre, "field 'ivPre'", ImageView.class);
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
        target.rlChange = Utils.findRequiredViewAsType(source, R.id.rl_change, "field 'rlChange'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FullPlayerActivity target = this.target;
        // Guards against a second unbind: target is nulled right after this, so a repeat call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field leaves the activity holding none of these views once unbound.
        target.mRealPlaySv = null;
        target.title = null;
        target.back = null;
        target.all = null;
        target.tvProgress = null;
        target.llLoading = null;
        target.tvTitle = null;
        target.ivPre = null;
        target.ivNext = null;
        target.rlChange = null;
    }
}
