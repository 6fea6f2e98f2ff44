/*
 * Fills clock-record rows with the record's time, its address, and a delete icon registered as a
 * child click. The hosting screen handles removal through the adapter's child-click listener.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TimeRecordBean;

public class TimeRecordAdapter extends BaseQuickAdapter<TimeRecordBean, BaseViewHolder> {
    public TimeRecordAdapter() {
        super(R.layout.item_clock_time_record, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeRecordBean item) {
        String checkinType = item.getCheckinType();
        // Check-in type "1" labels the time as clock-in and "2" as clock-out, with an empty string
        // for a null time. Any other type leaves the time view as it was.
        if ("1".equals(checkinType)) {
            helper.setText(R.id.tv_time, "上班打卡时间  " + (item.getCheckinTime() != null ? item.getCheckinTime() : ""));
        } else if ("2".equals(checkinType)) {
            helper.setText(R.id.tv_time, "下班打卡时间  " + (item.getCheckinTime() != null ? item.getCheckinTime() : ""));
        }
        helper.setText(R.id.tv_address,item.getAddress());
        helper.addOnClickListener(R.id.iv_del);
    }
}
