/*
 * Binds each ticket log entry into an item_ticket_log row, filling the person, time and log text
 * views from the bean's submitter name, creation time and log text. The constructor passes null as
 * the initial data.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TicketLogBean;

public class TicketLogAdapter extends BaseQuickAdapter<TicketLogBean, BaseViewHolder> {

    private static final String TAG = "TicketLogAdapter";

    public TicketLogAdapter() {
        super(R.layout.item_ticket_log,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketLogBean item) {
        helper.setText(R.id.tv_person,item.getSubmitName());
        helper.setText(R.id.tv_time,item.getCreateTime());
        helper.setText(R.id.tv_log,item.getLogs());
    }
}
