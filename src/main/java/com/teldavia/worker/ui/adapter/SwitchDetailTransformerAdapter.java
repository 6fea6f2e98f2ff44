/*
 * Pages through transformer names four to a page, with each slot showing a name from the voltage
 * map, and keeps a single highlighted slot across all pages. The first slot of page 0 starts
 * highlighted, matching the initial zero values of the two tracking fields. A tap repaints the
 * previous slot blue and grey and paints the tapped slot white. It then records the tapped slot's
 * page and slot and reports its flat index to the registered listener.
 */
package com.teldavia.worker.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.viewpager.widget.PagerAdapter;

import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.SwitchEquipmentBean;

import java.util.List;

/**
 * 开关详情，变压器（电压）adapter
 */
public class SwitchDetailTransformerAdapter extends PagerAdapter {

    /**
     * Page and slot of the highlighted item; both start at 0, pointing at the slot painted white
     * in instantiateItem.
     */
    private int currentBluePager;
    private int currentBluePosition;

    /**
     * Replaced by the constructor's map when that is non-null; otherwise it stays an empty map,
     * giving zero pages.
     */
    ArrayMap<String, List<SwitchEquipmentBean.SwitchEquipmentPointBean>> voltageMap = new ArrayMap<>();

    public SwitchDetailTransformerAdapter(ArrayMap<String, List<SwitchEquipmentBean.SwitchEquipmentPointBean>> voltageMap) {

        if (voltageMap != null) {
            this.voltageMap = voltageMap;
        }

    }

    @Override
    public int getCount() {
        // Ceiling of size / 4: 9 names give (9 + 3) / 4 = 3 pages, 8 give 2, and none give 0.
        return (voltageMap.size() + 3) / 4;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final ViewGroup rl = (LinearLayout) View.inflate(App.getInstance(), R.layout.item_switch_detail_transformer, null);

        // The last page holds size − position × 4 slots, e.g. 1 slot for 9 names at position 2;
        // unused slots keep their layout visibility.
        int childCount = position == getCount() - 1 ? (voltageMap.size() - position * 4) : 4;
        for (int i = 0; i < childCount; i++) {
            final RelativeLayout childAt = (RelativeLayout) rl.getChildAt(i);
            childAt.setVisibility(View.VISIBLE);
            // 记住该项在本页中的位置，供点击时使用
            final int finalI = i;
            if (position == 0 && i == 0) {
                childAt.getChildAt(0).setBackgroundResource(R.mipmap.ic_transformer_white);
                ((TextView) childAt.getChildAt(1)).setTextColor(Color.WHITE);
            }
            childAt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewGroup parent = (ViewGroup) view;

                    // The previous highlight is found as the container's child at index
                    // currentBluePager, so that index must be that page's view. It is reset
                    // before the tapped item is painted, so tapping it again keeps it white.
                    ViewGroup lastBlueView = (ViewGroup) ((ViewGroup) container.getChildAt(SwitchDetailTransformerAdapter.this.currentBluePager)).getChildAt(SwitchDetailTransformerAdapter.this.currentBluePosition);
                    lastBlueView.getChildAt(0).setBackgroundResource(R.mipmap.ic_transformer_blue);
                    ((TextView) lastBlueView.getChildAt(1)).setTextColor(Color.parseColor("#7d7d7d"));

                    parent.getChildAt(0).setBackgroundResource(R.mipmap.ic_transformer_white);
                    ((TextView) ((ViewGroup) view).getChildAt(1)).setTextColor(Color.WHITE);

                    SwitchDetailTransformerAdapter.this.currentBluePager = position;
                    SwitchDetailTransformerAdapter.this.currentBluePosition = finalI;

                    if (onTransformerClickListener != null) {
                        // The listener receives the flat map index position × 4 + slot, so page 2
                        // slot 1 reports 9, the index of the key shown in that slot's text.
                        onTransformerClickListener.onTransformerClick(position * 4 + finalI);
                    }
                }
            });
            ((TextView) ((RelativeLayout) rl.getChildAt(i)).getChildAt(1)).setText(voltageMap.keyAt(position
                            * 4
                            + i));
        }

        container.addView(rl);
        return rl;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private OnTransformerClickListener onTransformerClickListener;

    public interface OnTransformerClickListener {
        void onTransformerClick(int position);
    }

    /**
     * Only one listener is kept; setting another replaces it, and null stops the callbacks.
     */
    public void setOnTransformerClickListener(OnTransformerClickListener onTransformerClickListener) {
        this.onTransformerClickListener = onTransformerClickListener;
    }


}
