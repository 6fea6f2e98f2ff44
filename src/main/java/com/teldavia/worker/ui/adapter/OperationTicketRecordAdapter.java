/*
 * Binds OperaTicketRecordBean.ListBean rows. It shows the commanding user, title and code with
 * labels, and start and end times formatted by DataTools. A status icon is toggled by the status
 * field.
 */
package com.teldavia.worker.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.OperaTicketRecordBean;
import com.teldavia.worker.util.DataTools;

public class OperationTicketRecordAdapter extends BaseQuickAdapter<OperaTicketRecordBean.ListBean, BaseViewHolder> {
    public OperationTicketRecordAdapter() {
        super(R.layout.item_operation_ticket_record_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperaTicketRecordBean.ListBean item) {
        // %s prints a null field as the text "null" after the label.
        helper.setText(R.id.tv_operation_user,String.format("发令人：%s",item.getCommandUserName()));
        helper.setText(R.id.tv_title,String.format("标题：%s",item.getOperationName()));
        helper.setText(R.id.tv_num,String.format("编号：%s",item.getCode()));
        String startTime = item.getOperationStartTime();
        // An empty or null start time keeps the label with nothing after it. Otherwise the string
        // is parsed as a long and formatted by DataTools.getTimeAllByMs. Non-numeric text makes
        // Long.valueOf throw.
        if (!TextUtils.isEmpty(startTime)) {
            String timeAllByMs = DataTools.getTimeAllByMs(Long.valueOf(startTime));
            helper.setText(R.id.tv_start_time,String.format("开始时间：%s",timeAllByMs));
        } else {
            helper.setText(R.id.tv_start_time,String.format("开始时间：%s",""));
        }
        // The end time shown comes from the last update time, not a separate end field.
        String endTime=item.getLastUpdateTime();
        if (!TextUtils.isEmpty(endTime)) {
            String timeAllByMs = DataTools.getTimeAllByMs(Long.valueOf(endTime));
            helper.setText(R.id.tv_end_time,String.format("结束时间：%s",timeAllByMs));
        } else {
            helper.setText(R.id.tv_end_time,String.format("结束时间：%s",""));
        }

        // The icon is visible only when status equals 1. Every other value hides it.
        if (item.getStatus()==1){
            helper.setVisible(R.id.iv_status,true);
        }else {
            helper.setVisible(R.id.iv_status,false);
        }
    }
}
