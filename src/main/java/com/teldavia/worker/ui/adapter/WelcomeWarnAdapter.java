/*
 * Binds each warning bean to one list row through the quick-adapter base class, which inflates the
 * single row layout and calls convert for each visible item.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.WelcomeWarnBean;

public class WelcomeWarnAdapter extends BaseQuickAdapter<WelcomeWarnBean, BaseViewHolder> {

    public WelcomeWarnAdapter() {
        super(R.layout.item_welcomewarn, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelcomeWarnBean item) {

        helper.setText(R.id.tv_type, item.getTitle());
        helper.setText(R.id.tv_time, item.getTime());
        // Equipment and BOM names are joined with no separator, so "Pump" and "A1" show as
        // "PumpA1".
        helper.setText(R.id.tv_equip, item.getEquipmentName() + item.getBomName());
    }

}
