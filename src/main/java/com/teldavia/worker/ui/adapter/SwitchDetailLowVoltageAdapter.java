/*
 * Pages through low-voltage equipment two to a page, filling each page's two slots from
 * consecutive entries of a map keyed by equipment name. For each slot, instantiateItem pulls three
 * special points out of that equipment's point map: the overall power factor, the phase-A power
 * factor and the switch status. It shows a power factor on a needle dial and the switch status in
 * its own row. The remaining points are sorted by their order field and listed in a vertical
 * RecyclerView. Slot 0 and slot 1 run the same steps against view ids ending in 1 and 2.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.SwitchEquipmentBean;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.AutoLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SwitchDetailLowVoltageAdapter extends PagerAdapter {

    private ArrayMap<String, ArrayMap<String, SwitchEquipmentBean.SwitchEquipmentPointBean>> lowVoltageMap;
    private Context context;


    public SwitchDetailLowVoltageAdapter(ArrayMap<String, ArrayMap<String, SwitchEquipmentBean.SwitchEquipmentPointBean>> lowVoltageMap, Context context) {
        if (lowVoltageMap != null) {
            this.lowVoltageMap = lowVoltageMap;
        }
        this.context = context;
    }

    @Override
    public int getCount() {
        // Ceiling of size / 2: 5 entries give 2 full pages plus 1 page for the odd one, so 3
        // pages; 4 give 2; an empty map gives 0.
        return lowVoltageMap.size() % 2 == 0 ? (lowVoltageMap.size() / 2) : (lowVoltageMap.size() / 2 + 1);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final RelativeLayout rl = (RelativeLayout) View.inflate(App.getInstance(), R.layout.item_switch_detail_low_voltage, null);
        // 每页两个设备，最后一页可能只有一个
        int childCount = position == getCount() - 1 ? (lowVoltageMap.size() - position * 2) : 2;
        // On the last page the slot count is size − position × 2, e.g. 5 entries at position 2
        // gives 1. Slots beyond childCount are never made visible here, so they keep the
        // visibility set in the layout.
        for (int i = 0; i < childCount; i++) {
            // Slot i is the layout's i-th direct child, so the layout's child order must match the
            // 1 and 2 id suffixes used below.
            RelativeLayout childAt = (RelativeLayout) rl.getChildAt(i);
            childAt.setVisibility(View.VISIBLE);

            if (i == 0) {
                View ivTransformerHand1 = rl.findViewById(R.id.iv_transformer_hand1);
                TextView tvValue1 = (TextView) rl.findViewById(R.id.tv_value1);
                TextView tvName1 = (TextView) rl.findViewById(R.id.tv_equip_name1);
                TextView tvStatus1 = (TextView) rl.findViewById(R.id.tv_switch_status1);
                LinearLayout llStatus1 = rl.findViewById(R.id.ll_switch_status1);
                RecyclerView rcvLowVoltagePoint = (RecyclerView) rl.findViewById(R.id.rcv_low_voltage_point_1);
                // The entry index is position × 2 + slot, so page 1 slot 1 reads key 3.
                String name = lowVoltageMap.keyAt(position * 2 + i);
                ArrayMap<String, SwitchEquipmentBean.SwitchEquipmentPointBean> value = lowVoltageMap.get(name);

                // The three special points are looked up by fixed point-name keys: overall power
                // factor, phase-A power factor and switch status.
                SwitchEquipmentBean.SwitchEquipmentPointBean powerFactor = value.get("功率因数");
                SwitchEquipmentBean.SwitchEquipmentPointBean AphaseFactor = value.get("A相功率因数");
                SwitchEquipmentBean.SwitchEquipmentPointBean switchStatus = value.get("开关状态");
                // Removing each special point from the inner map keeps it out of the point list
                // built below; the removal is made on the map this adapter holds, not on a copy.
                if (powerFactor != null){
                    value.remove(powerFactor.getName());
                }
                if (AphaseFactor != null){
                    value.remove(AphaseFactor.getName());
                }

                // The status row appears whenever a switch status point exists, even if its value
                // is null; in that case the status text keeps its layout default.
                if (switchStatus != null) {
                    value.remove(switchStatus.getName());
                    llStatus1.setVisibility(View.VISIBLE);
                } else{
                    llStatus1.setVisibility(View.GONE);
                }

                List<SwitchEquipmentBean.SwitchEquipmentPointBean> list = new ArrayList<>(value.values());

                // Sorted ascending by orders, so lower-ordered points are listed first.
                Collections.sort(list, new Comparator<SwitchEquipmentBean.SwitchEquipmentPointBean>() {
                    @Override
                    public int compare(SwitchEquipmentBean.SwitchEquipmentPointBean b1, SwitchEquipmentBean.SwitchEquipmentPointBean b2) {
                        return b1.getOrders() - b2.getOrders();
                    }
                });

                VoltagePointAdapter voltagePointAdapter;

                // The overall power factor takes precedence. The phase-A factor is used only when
                // the overall one is missing or has a null value; with neither, the dial keeps its
                // inflated state.
                if (powerFactor != null && powerFactor.getValue() != null) {
                    // The shown value is the absolute value, so "-0.85" displays as 0.85; a value
                    // that does not parse as a float throws NumberFormatException.
                    tvValue1.setText(String.valueOf(Math.abs(Float.parseFloat(powerFactor.getValue()))));

                    ivTransformerHand1.setPivotX(ToolDensity.dip2px(App.getInstance(), 23));
                    ivTransformerHand1.setPivotY(ToolDensity.dip2px(App.getInstance(), 3));
                    // The needle turns |factor| × 270 degrees, so a factor of -0.5 gives 135
                    // degrees and 1.0 gives the full 270.
                    ivTransformerHand1.setRotation(Math.abs(Float.valueOf(powerFactor.getValue()) * 270));


                } else if (AphaseFactor!=null && AphaseFactor.getValue() != null) {
                    tvValue1.setText(String.valueOf(Math.abs(Float.parseFloat(AphaseFactor.getValue()))));

                    ivTransformerHand1.setPivotX(ToolDensity.dip2px(App.getInstance(), 23));
                    ivTransformerHand1.setPivotY(ToolDensity.dip2px(App.getInstance(), 3));
                    ivTransformerHand1.setRotation(Math.abs(Float.valueOf(AphaseFactor.getValue()) * 270));

                }

                if (switchStatus != null && switchStatus.getValue() != null) {
                    tvStatus1.setText(switchStatus.getValue());
                }
                tvName1.setText(name);
                voltagePointAdapter = new VoltagePointAdapter(list);
                LinearLayoutManager manager = new AutoLinearLayoutManager(context) {
                    @Override
                    public boolean isAutoMeasureEnabled() {
                        return false;
                    }
                };
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                rcvLowVoltagePoint.setLayoutManager(manager);
                // Nested scrolling is off, so this list does not dispatch nested scroll events to
                // its parents.
                rcvLowVoltagePoint.setNestedScrollingEnabled(false);
                rcvLowVoltagePoint.setAdapter(voltagePointAdapter);
            } else {
                // Mirrors slot 0 step for step, using the views whose ids end in 2.
                View ivTransformerHand2 = rl.findViewById(R.id.iv_transformer_hand2);
                TextView tvValue2 = (TextView) rl.findViewById(R.id.tv_value2);
                TextView tvName2 = (TextView) rl.findViewById(R.id.tv_equip_name2);
                TextView tvStatus2 = (TextView) rl.findViewById(R.id.tv_switch_status2);
                LinearLayout llStatus2 = rl.findViewById(R.id.ll_switch_status2);
                RecyclerView rcvLowVoltagePoint = (RecyclerView) rl.findViewById(R.id.rcv_low_voltage_point_2);
                String name = lowVoltageMap.keyAt(position * 2 + i);
                ArrayMap<String, SwitchEquipmentBean.SwitchEquipmentPointBean> value = lowVoltageMap.get(name);

                SwitchEquipmentBean.SwitchEquipmentPointBean powerFactor = value.get("功率因数");
                SwitchEquipmentBean.SwitchEquipmentPointBean AphaseFactor = value.get("A相功率因数");
                SwitchEquipmentBean.SwitchEquipmentPointBean switchStatus = value.get("开关状态");

                if (powerFactor != null) {
                    value.remove(powerFactor.getName());
                }
                if (AphaseFactor != null) {
                    value.remove(AphaseFactor.getName());
                }
                if (switchStatus != null) {
                    value.remove(switchStatus.getName());
                    llStatus2.setVisibility(View.VISIBLE);
                } else {
                    llStatus2.setVisibility(View.GONE);
                }
                List<SwitchEquipmentBean.SwitchEquipmentPointBean> list = new ArrayList<>(value.values());

                Collections.sort(list, new Comparator<SwitchEquipmentBean.SwitchEquipmentPointBean>() {
                    @Override
                    public int compare(SwitchEquipmentBean.SwitchEquipmentPointBean b1, SwitchEquipmentBean.SwitchEquipmentPointBean b2) {
                        return b1.getOrders() - b2.getOrders();
                    }
                });

                VoltagePointAdapter voltagePointAdapter;

                if (powerFactor != null && powerFactor.getValue() != null) {
                    tvValue2.setText(String.valueOf(Math.abs(Float.parseFloat(powerFactor.getValue()))));

                    ivTransformerHand2.setPivotX(ToolDensity.dip2px(App.getInstance(), 23));
                    ivTransformerHand2.setPivotY(ToolDensity.dip2px(App.getInstance(), 3));
                    ivTransformerHand2.setRotation(Math.abs(Float.valueOf(powerFactor.getValue()) * 270));


                } else if (AphaseFactor != null && AphaseFactor.getValue() != null) {
                    tvValue2.setText(String.valueOf(Math.abs(Float.parseFloat(AphaseFactor.getValue()))));

                    ivTransformerHand2.setPivotX(ToolDensity.dip2px(App.getInstance(), 23));
                    ivTransformerHand2.setPivotY(ToolDensity.dip2px(App.getInstance(), 3));
                    ivTransformerHand2.setRotation(Math.abs(Float.valueOf(AphaseFactor.getValue()) * 270));
                }

                if (switchStatus != null && switchStatus.getValue() != null) {
                    tvStatus2.setText(switchStatus.getValue());
                }
                tvName2.setText(name);
                voltagePointAdapter = new VoltagePointAdapter(list);
                LinearLayoutManager manager = new AutoLinearLayoutManager(context) {
                    @Override
                    public boolean isAutoMeasureEnabled() {
                        return false;
                    }
                };
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                rcvLowVoltagePoint.setLayoutManager(manager);
                rcvLowVoltagePoint.setNestedScrollingEnabled(false);
                rcvLowVoltagePoint.setAdapter(voltagePointAdapter);
            }
        }

        // The page is added even when no slot is filled, and the same view is returned as the key
        // that isViewFromObject compares by identity.
        container.addView(rl);
        return rl;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
