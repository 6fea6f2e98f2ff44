/*
 * Connects SwitchDetailActivity1 to its layout through ButterKnife. The constructor looks up each
 * bound view under a root view, stores it in the activity's field and attaches click listeners
 * that call the activity's handlers; unbind undoes both. The five clickable views are also kept
 * here so their listeners can be removed later.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

@SuppressWarnings("unchecked")
public class SwitchDetailActivity1_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a second unbind finds null and throws.
     */
    private SwitchDetailActivity1 target;

    private View viewIvBack;
    private View viewIvDate;
    private View viewTvSelectDate;
    private View viewTvEquipManage;
    private View viewTvOpsManage;

    public SwitchDetailActivity1_ViewBinding(SwitchDetailActivity1 target) {
        // Searches the whole window through its decor view, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public SwitchDetailActivity1_ViewBinding(final SwitchDetailActivity1 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description when the id is
        // missing from the layout, and castView throws when the view has another type. A layout
        // mismatch therefore fails at binding time rather than at first use.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // ButterKnife's debouncing listener drops a click that arrives before it has re-enabled
        // itself after the previous one, so near-simultaneous taps give one handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_date, "field 'ivDate' and method 'date'");
        target.ivDate = Utils.castView(view, R.id.iv_date, "field 'ivDate'", ImageView.class);
        viewIvDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.date();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'selectDate'");
        target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
        viewTvSelectDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate();
            }
        });
        // Views without a click handler are found and type-checked in one call. line1 and line2
        // are plain Views and need no cast.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_equip_manage, "field 'tvEquipManage' and method 'onTvEquipManageClicked'");
        target.tvEquipManage = Utils.castView(view, R.id.tv_equip_manage, "field 'tvEquipManage'", TextView.class);
        viewTvEquipManage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvEquipManageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ops_manage, "field 'tvOpsManage' and method 'onTvOpsManageClicked'");
        target.tvOpsManage = Utils.castView(view, R.id.tv_ops_manage, "field 'tvOpsManage'", TextView.class);
        viewTvOpsManage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvOpsManageClicked();
            }
        });
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
        target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    }

    @Override
    public void unbind() {
        SwitchDetailActivity1 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared right after the null check, so any later unbind throws instead of
        // touching released views.
        this.target = null;

        // Nulling the activity's fields releases the views; activity code that reaches them after
        // unbind gets null.
        target.ivBack = null;
        target.ivDate = null;
        target.tvSelectDate = null;
        target.rlTitle = null;
        target.tvEquipManage = null;
        target.tvOpsManage = null;
        target.fragmentContainer = null;
        target.llChoose = null;
        target.line1 = null;
        target.line2 = null;

        // Each listener holds the activity through the captured target, so it is removed from its
        // kept view before that reference is dropped.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvDate.setOnClickListener(null);
        viewIvDate = null;
        viewTvSelectDate.setOnClickListener(null);
        viewTvSelectDate = null;
        viewTvEquipManage.setOnClickListener(null);
        viewTvEquipManage = null;
        viewTvOpsManage.setOnClickListener(null);
        viewTvOpsManage = null;
    }
}
