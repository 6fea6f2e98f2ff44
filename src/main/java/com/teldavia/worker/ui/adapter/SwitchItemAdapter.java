/*
 * Binds each switch record to an item_switch row that shows its name followed by a colon, then its
 * value. The value's text colour comes from the record's switch colour code.
 */
package com.teldavia.worker.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.SwitchEquipmentBean;

import java.util.List;

public class SwitchItemAdapter extends BaseQuickAdapter<SwitchEquipmentBean.SwitchEquipmentSwitchBean, BaseViewHolder> {


    public SwitchItemAdapter(List<SwitchEquipmentBean.SwitchEquipmentSwitchBean> list) {
        super(R.layout.item_switch, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SwitchEquipmentBean.SwitchEquipmentSwitchBean item) {
        helper.setText(R.id.tv_switch_title,item.getName()+": ");
        helper.setText(R.id.tv_switch_content,item.getValue());
        String switchColor = item.getSwitchColor();
        // Code "0" gives white text, any other non-null code gives the Cr_ff6e38 colour, and a
        // null code leaves the current text colour unchanged.
        if(null!=switchColor){
            if(switchColor.equals("0")){
                helper.setTextColor(R.id.tv_switch_content, Color.WHITE);
            }else{
                helper.setTextColor(R.id.tv_switch_content, App.getInstance().getResources().getColor(R.color.Cr_ff6e38));
            }
        }

    }
}
