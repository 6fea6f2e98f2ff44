/*
 * Shows each AlertTypeBean's name in item_alerttype and registers that text view as a child view,
 * so taps on it arrive through BaseQuickAdapter's item-child click listener.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.AlertTypeBean;

public class AlertTypeAdapter extends BaseQuickAdapter<AlertTypeBean,BaseViewHolder> {
    public AlertTypeAdapter() {
        super(R.layout.item_alerttype,null);
    }

    @Override
    protected void convert(BaseViewHolder helper,AlertTypeBean item) {
        helper.setText(R.id.alert_type_tv,item.getName());
        helper.addOnClickListener(R.id.alert_type_tv);
    }
}
