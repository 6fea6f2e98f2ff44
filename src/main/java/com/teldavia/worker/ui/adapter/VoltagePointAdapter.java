/*
 * Lists a switch equipment's measuring points, each shown as its name and, below it, the value and
 * unit joined by string concatenation with no space between them.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.SwitchEquipmentBean;

import java.util.List;

public class VoltagePointAdapter extends BaseQuickAdapter<SwitchEquipmentBean.SwitchEquipmentPointBean, BaseViewHolder> {

    public VoltagePointAdapter(List<SwitchEquipmentBean.SwitchEquipmentPointBean> data) {
        super(R.layout.item_voltage_point, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SwitchEquipmentBean.SwitchEquipmentPointBean item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_content,item.getValue()+item.getUnit());
    }
}
