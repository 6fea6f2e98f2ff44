/*
 * Shows one power-equipment name per row and reports taps on the row container through the base
 * adapter's child-click listener, so the hosting screen decides what a tap opens.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.EquipmentListBean;

/**
 * <p>
 * 电力设备
 * </p>
 */
public class ElectDeviceAdapter extends BaseQuickAdapter<EquipmentListBean.EquipmentItemBean, BaseViewHolder> {
    public ElectDeviceAdapter() {
        super(R.layout.item_elect_device, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquipmentListBean.EquipmentItemBean item) {
        helper.setText(R.id.tv_device_name, item.getName());
        helper.addOnClickListener(R.id.rl_device_item);
    }
}
