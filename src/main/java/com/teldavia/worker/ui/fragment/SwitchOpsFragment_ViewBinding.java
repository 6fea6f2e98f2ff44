/*
 * Connects SwitchOpsFragment's annotated fields and click methods to the views of an inflated
 * layout. The constructor looks up each required view by id and casts it into the target's field.
 * For clickable views it installs a debouncing listener that calls the matching handler. unbind
 * reverses this by nulling the fields and removing the listeners. The date-edit row is bound only
 * for its click and has no field.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldavia.worker.R;

public class SwitchOpsFragment_ViewBinding implements Unbinder {
    private SwitchOpsFragment target;

    /**
     * These views are kept so that unbind can remove the listeners from the same views they were
     * set on.
     */
    private View ivSwitchView;
    private View rlWorkGuideView;
    private View rlLocationView;
    private View rlTourView;
    private View rlDateEditView;

    public SwitchOpsFragment_ViewBinding(final SwitchOpsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming this description string, when the id is absent from the
        // layout. Every id bound here must therefore exist in the fragment's layout.
        view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'to3d'");
        target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
        ivSwitchView = view;
        // The debouncing listener ignores repeat clicks until the main thread has handled the
        // first one, so a quick double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.to3d();
            }
        });
        target.tvSwitchName = Utils.findRequiredViewAsType(source, R.id.tv_switch_name, "field 'tvSwitchName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_work_guide, "field 'rlWorkGuide' and method 'onRlWorkGuideClicked'");
        target.rlWorkGuide = Utils.castView(view, R.id.rl_work_guide, "field 'rlWorkGuide'", RelativeLayout.class);
        rlWorkGuideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlWorkGuideClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onRlLocationClicked'");
        target.rlLocation = Utils.castView(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
        rlLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlLocationClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tour, "field 'rlTour' and method 'toTour'");
        target.rlTour = Utils.castView(view, R.id.rl_tour, "field 'rlTour'", RelativeLayout.class);
        rlTourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toTour();
            }
        });
        target.stlSwitchOps = Utils.findRequiredViewAsType(source, R.id.stl_switch_ops, "field 'stlSwitchOps'", SlidingTabLayout.class);
        target.vpSwitchOps = Utils.findRequiredViewAsType(source, R.id.vp_switch_ops, "field 'vpSwitchOps'", ViewPager.class);
        // Only the click is wired here; the row's view is kept just so its listener can be
        // cleared.
        view= Utils.findRequiredView(source, R.id.rl_date_edit, "method 'editDate'");
        rlDateEditView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDate();
            }
        });
    }

    @Override
    public void unbind() {
        SwitchOpsFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSwitch = null;
        target.tvSwitchName = null;
        target.tvDate = null;
        target.rlWorkGuide = null;
        target.rlLocation = null;
        target.rlTour = null;
        target.stlSwitchOps = null;
        target.vpSwitchOps = null;

        // Removing the listeners stops the views from calling into the fragment after unbinding.
        ivSwitchView.setOnClickListener(null);
        ivSwitchView = null;
        rlWorkGuideView.setOnClickListener(null);
        rlWorkGuideView = null;
        rlLocationView.setOnClickListener(null);
        rlLocationView = null;
        rlTourView.setOnClickListener(null);
        rlTourView = null;
        rlDateEditView.setOnClickListener(null);
        rlDateEditView=null;
    }
}
