/*
 * Shows each equipment attribute as a single text line pairing its name with its value.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.EquipmentInfoBean;

/**
 * <p>
 * 设备
 * </p>
 */
public class EquipmentAdapter extends BaseQuickAdapter<EquipmentInfoBean.EquipmentInfoAttrsBean, BaseViewHolder> {
    public EquipmentAdapter() {
        super(R.layout.item_equipment_list, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, EquipmentInfoBean.EquipmentInfoAttrsBean item) {
        // Name and value are joined with a colon and padding spaces, for example "Voltage :
        // 10"; a null part prints as "null".
        helper.setText(R.id.tv_item, item.getAttrname() + " :     " + item.getAttrvalue());
    }

}
