/*
 * Binds DaycheckNewActivity to its layout the same way: it looks up six views by id under source
 * and assigns them to the activity's fields, with the pager typed as CanotSlidingViewpager. Clicks
 * on the status, previous-page, tip and back views are forwarded to onsubmitClick,
 * onLastPageClick, onTipClick and toFinish. unbind undoes both the field assignments and the
 * listeners.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.CanotSlidingViewpager;

public class DaycheckNewActivity_ViewBinding implements Unbinder {
    private DaycheckNewActivity target;

    private View tvStatusView;
    private View tvLastpageView;
    private View tipView;
    private View ivBackView;

    public DaycheckNewActivity_ViewBinding(DaycheckNewActivity target) {
        // Lookups start from the window's decor view, so they find the layout's views only after
        // the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public DaycheckNewActivity_ViewBinding(final DaycheckNewActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming vpCheck if the layout lacks vp_check or that view is
        // not a CanotSlidingViewpager.
        target.vpCheck = Utils.findRequiredViewAsType(source, R.id.vp_check, "field 'vpCheck'", CanotSlidingViewpager.class);
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onsubmitClick'");
        target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        tvStatusView = view;
        // Repeat clicks that arrive before the debouncer re-enables itself are dropped, which
        // keeps onsubmitClick from running twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onsubmitClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lastpage, "field 'tvLastpage' and method 'onLastPageClick'");
        target.tvLastpage = Utils.castView(view, R.id.tv_lastpage, "field 'tvLastpage'", TextView.class);
        tvLastpageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLastPageClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onTipClick'");
        target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
        tipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTipClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'toFinish'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toFinish();
            }
        });
        // Bound without a listener, so it has no saved view here and unbind only nulls the field.
        target.tvPrePage = Utils.findRequiredViewAsType(source, R.id.tv_pre_page, "field 'tvPrePage'", TextView.class);
    }

    @Override
    public void unbind() {
        DaycheckNewActivity target = this.target;
        // A second unbind fails fast here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpCheck = null;
        target.tvStatus = null;
        target.tvLastpage = null;
        target.tvTip = null;
        target.ivBack = null;
        target.tvPrePage = null;

        // Detaching each listener drops the anonymous listener's reference to target.
        tvStatusView.setOnClickListener(null);
        tvStatusView = null;
        tvLastpageView.setOnClickListener(null);
        tvLastpageView = null;
        tipView.setOnClickListener(null);
        tipView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
