/*
 * Fills a work-order row with its code, fault description, severity, reservation time and status,
 * and picks the status text and the row background from the order status.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DiaryWorkBean;

public class OrdersNumAdapter extends BaseQuickAdapter<DiaryWorkBean.ListBean, BaseViewHolder> {
    private static final String[] levelStrs = {"严重", "紧急", "一般"};

    public OrdersNumAdapter() {
        super(R.layout.item_home_work, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, DiaryWorkBean.ListBean item) {
        // A null code, description or time shows as an empty value after its label, instead of the
        // text null.
        helper.setText(R.id.tv_code, "编号：" + (null == item.getCode() ? "" : item.getCode()));
        helper.setText(R.id.tv_description, "故障描述：" + (null == item.getDescription() ? "" : item.getDescription()));
        int level = item.getLevel();
        // Levels 1 to 3 index the labels, so level 2 picks levelStrs[1]; any other level leaves
        // tv_level untouched, and a recycled row keeps its old label.
        if (level > 0 && level < 4) {
            helper.setText(R.id.tv_level, levelStrs[level - 1]);

        }

        helper.setText(R.id.tv_time, null != item.getReservationTime() ? item.getReservationTime() : "");
        // Only statuses 0, 1 and 2 set the text and background; any other value leaves both as
        // they were.
        switch (item.getOrderStatus()) {
            case 0:
                helper.setText(R.id.tv_status, "未处理");
                helper.setBackgroundRes(R.id.rl_worklist, R.mipmap.ic_worklist_untreated);
                break;
            case 1:
                helper.setText(R.id.tv_status, "处理中");
                helper.setBackgroundRes(R.id.rl_worklist, R.mipmap.ic_worklist_ing);
                break;
            case 2:
                helper.setText(R.id.tv_status, "已完成");
                helper.setBackgroundRes(R.id.rl_worklist, R.mipmap.ic_worklist_finish);
                break;
        }
    }
}
