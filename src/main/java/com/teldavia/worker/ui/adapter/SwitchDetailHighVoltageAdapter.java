/*
 * Pages through high-voltage equipment, one page per entry of a map keyed by equipment name, whose
 * values map point names to point records. For each page, instantiateItem sorts the points by
 * their order field and shows the first point's name and value on a dial whose needle is rotated
 * from that value. It then lists all points in a vertical RecyclerView. Pages are matched to their
 * views by identity and removed from the container when destroyed.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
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

public class SwitchDetailHighVoltageAdapter extends PagerAdapter {


    private ArrayMap<String, ArrayMap<String, SwitchEquipmentBean.SwitchEquipmentPointBean>> highVoltageMap;
    private Context context;

    public SwitchDetailHighVoltageAdapter(ArrayMap<String, ArrayMap<String, SwitchEquipmentBean.SwitchEquipmentPointBean>> highVoltageMap, Context context) {
        if (highVoltageMap != null) {
            this.highVoltageMap = highVoltageMap;
        }
        this.context = context;
    }

    @Override
    public int getCount() {
        return highVoltageMap.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final RelativeLayout rl = (RelativeLayout) View.inflate(App.getInstance(), R.layout.item_switch_detail_high_voltage, null);
        // An out-of-range position still inflates and adds an empty page, so the pager always gets
        // a view back.
        if (position >= 0 && position < highVoltageMap.size()) {
            TextView tvName = rl.findViewById(R.id.tv_equip_name);
            TextView tvValue = rl.findViewById(R.id.tv_value);
            TextView tvType = rl.findViewById(R.id.tv_type);
            View ivTransformerHand = rl.findViewById(R.id.iv_transformer_hand);
            RecyclerView rcvHighVoltagePoint = rl.findViewById(R.id.rcv_high_voltage_point);
            // The page position indexes the map's key order through keyAt, so page N shows the key
            // at ArrayMap index N.
            String name = highVoltageMap.keyAt(position);
            ArrayMap<String, SwitchEquipmentBean.SwitchEquipmentPointBean> value = highVoltageMap.get(name);
            List<SwitchEquipmentBean.SwitchEquipmentPointBean> list = new ArrayList<>(value.values());
            // Sorted ascending by orders, so the point with the smallest order becomes the dial's
            // reading.
            Collections.sort(list, new Comparator<SwitchEquipmentBean.SwitchEquipmentPointBean>() {
                @Override
                public int compare(SwitchEquipmentBean.SwitchEquipmentPointBean b1, SwitchEquipmentBean.SwitchEquipmentPointBean b2) {
                    return b1.getOrders() - b2.getOrders();
                }
            });

            if (!list.isEmpty()) {
                final String firstPointName = list.get(0).getName();
                tvType.setText(firstPointName);
                SwitchEquipmentBean.SwitchEquipmentPointBean bean = value.get(firstPointName);
                // Value and unit are joined as strings, e.g. "10" and "kV" show as "10kV".
                tvValue.setText(bean.getValue()+bean.getUnit());
                // 指针角度：每 15 个单位旋转 270 度
                ivTransformerHand.setPivotX(ToolDensity.dip2px(App.getInstance(), 23));
                ivTransformerHand.setPivotY(ToolDensity.dip2px(App.getInstance(), 3));
                if (bean.getValue() != null) {
                    // Rotation is value × 270 / 15, so a reading of 10 turns the needle 180
                    // degrees about the pivot set above; a value that does not parse as a float
                    // makes Float.valueOf throw.
                    ivTransformerHand.setRotation(270 * Float.valueOf(bean.getValue()) / 15);
                }
                tvName.setText(name);
            }
            // The point adapter gets the whole sorted list, including the point already shown on
            // the dial.
            VoltagePointAdapter adapter = new VoltagePointAdapter(list);

            LinearLayoutManager manager = new AutoLinearLayoutManager(context) {
                @Override
                public boolean isAutoMeasureEnabled() {
                    return false;
                }
            };
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rcvHighVoltagePoint.setLayoutManager(manager);
            rcvHighVoltagePoint.setNestedScrollingEnabled(false);
            rcvHighVoltagePoint.setAdapter(adapter);
        }

        container.addView(rl);
        return rl;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
