/*
 * Connects the views of SwitchEquipFragment's layout to that fragment's fields and click handlers,
 * and later disconnects them. The constructor looks up each view by resource id in the given root
 * view, casts it to the declared type and stores it straight into the fragment. It then attaches
 * debounced click listeners to four containers, which call tochart1 to tochart4. It keeps those
 * four container views so that unbind can remove their listeners; unbind then clears every field
 * it set, and a second call fails because the first call drops the target reference.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Implements Unbinder directly instead of extending a parent binding, so unbind has no super call
 * and clears only what this constructor set.
 */
public class SwitchEquipFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value afterwards marks the binding as
     * already released.
     */
    private SwitchEquipFragment target;

    /**
     * The four click containers are held only so unbind can detach their listeners; the fragment
     * gets no fields for them.
     */
    private View llTransTempView;
    private View llTransHighView;
    private View llTransLowView;
    private View llTransEnvirView;

    /**
     * source must be the inflated root that holds every id looked up below. findRequiredView and
     * findRequiredViewAsType throw IllegalStateException naming the field or method when an id is
     * missing, and the typed form also throws when the view is not of the given class.
     */
    public SwitchEquipFragment_ViewBinding(final SwitchEquipFragment target, View source) {
        this.target = target;

        View view;
        target.ivTransformerHand = Utils.findRequiredViewAsType(source, R.id.iv_transformer_hand, "field 'ivTransformerHand'", ImageView.class);
        target.tvTransformerNumber = Utils.findRequiredViewAsType(source, R.id.tv_transformer_number, "field 'tvTransformerNumber'", TextView.class);
        target.tvTransformerTitle = Utils.findRequiredViewAsType(source, R.id.tv_transformer_title, "field 'tvTransformerTitle'", TextView.class);
        target.tvTransformerCapacity = Utils.findRequiredViewAsType(source, R.id.tv_transformer_capacity, "field 'tvTransformerCapacity'", TextView.class);
        target.vpTransformer = Utils.findRequiredViewAsType(source, R.id.vp_transformer, "field 'vpTransformer'", ViewPager.class);
        target.indicatorTransformer = Utils.findRequiredViewAsType(source, R.id.indicator_transformer, "field 'indicatorTransformer'", CircleIndicator.class);
        target.vpHighVoltage = Utils.findRequiredViewAsType(source, R.id.vp_high_voltage, "field 'vpHighVoltage'", ViewPager.class);
        target.indicatorHighVoltage = Utils.findRequiredViewAsType(source, R.id.indicator_high_voltage, "field 'indicatorHighVoltage'", CircleIndicator.class);
        target.vpLowVoltage = Utils.findRequiredViewAsType(source, R.id.vp_low_voltage, "field 'vpLowVoltage'", ViewPager.class);
        target.indicatorLowVoltage = Utils.findRequiredViewAsType(source, R.id.indicator_low_voltage, "field 'indicatorLowVoltage'", CircleIndicator.class);
        target.ivTemHand = Utils.findRequiredViewAsType(source, R.id.iv_tem_hand, "field 'ivTemHand'", ImageView.class);
        target.tvValueTem = Utils.findRequiredViewAsType(source, R.id.tv_value_tem, "field 'tvValueTem'", TextView.class);
        target.ivHumidityHand = Utils.findRequiredViewAsType(source, R.id.iv_humidity_hand, "field 'ivHumidityHand'", ImageView.class);
        target.tvValueHumidity = Utils.findRequiredViewAsType(source, R.id.tv_value_humidity, "field 'tvValueHumidity'", TextView.class);
        target.tvValueWater = Utils.findRequiredViewAsType(source, R.id.tv_value_water, "field 'tvValueWater'", TextView.class);
        target.tvPercentWater = Utils.findRequiredViewAsType(source, R.id.tv_percent_water, "field 'tvPercentWater'", TextView.class);
        target.srlEquip = Utils.findRequiredViewAsType(source, R.id.srl_equip, "field 'srlEquip'", SwipeRefreshLayout.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
        target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
        target.rlSwitchList = Utils.findRequiredViewAsType(source, R.id.rl_switch_list, "field 'rlSwitchList'", RelativeLayout.class);
        target.rlPointList = Utils.findRequiredViewAsType(source, R.id.rl_point_list, "field 'rlPointList'", RelativeLayout.class);
        target.rlPointContainer = Utils.findRequiredViewAsType(source, R.id.rl_point_container, "field 'rlPointContainer'", RelativeLayout.class);
        target.rcvSwitch = Utils.findRequiredViewAsType(source, R.id.rcv_switch, "field 'rcvSwitch'", RecyclerView.class);
        // The description names the handler method, so a missing view reports which click handler
        // could not be wired.
        view = Utils.findRequiredView(source, R.id.ll_trans_temp, "method 'tochart1'");
        llTransTempView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending on the main thread, so a fast double tap calls tochart1 only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the final constructor parameter, not this.target, so a click would
                // still reach the fragment after unbind nulls this.target; removing the listener
                // in unbind is what stops it.
                target.tochart1();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_trans_high, "method 'tochart2'");
        llTransHighView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tochart2();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_trans_low, "method 'tochart3'");
        llTransLowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tochart3();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_trans_envir, "method 'tochart4'");
        llTransEnvirView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tochart4();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the field into a local before nulling it, so the rest of the method can still
        // clear the fragment's fields.
        SwitchEquipFragment target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTransformerHand = null;
        target.tvTransformerNumber = null;
        target.tvTransformerTitle = null;
        target.tvTransformerCapacity = null;
        target.vpTransformer = null;
        target.indicatorTransformer = null;
        target.vpHighVoltage = null;
        target.indicatorHighVoltage = null;
        target.vpLowVoltage = null;
        target.indicatorLowVoltage = null;
        target.ivTemHand = null;
        target.tvValueTem = null;
        target.ivHumidityHand = null;
        target.tvValueHumidity = null;
        target.tvValueWater = null;
        target.tvPercentWater = null;
        target.srlEquip = null;
        target.ll1 = null;
        target.ll2 = null;
        target.ll3 = null;
        target.ll4 = null;
        target.rlSwitchList = null;
        target.rlPointList = null;
        target.rlPointContainer = null;
        target.rcvSwitch = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the fragment and would keep it reachable from these views.
        llTransTempView.setOnClickListener(null);
        llTransTempView = null;
        llTransHighView.setOnClickListener(null);
        llTransHighView = null;
        llTransLowView.setOnClickListener(null);
        llTransLowView = null;
        llTransEnvirView.setOnClickListener(null);
        llTransEnvirView = null;
    }
}
