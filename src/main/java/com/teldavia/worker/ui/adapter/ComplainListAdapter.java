/*
 * Binds complaint work orders to list rows: the order status picks a background image and status
 * label, the level picks a severity label, and title, transformer name and time are shown as text.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.ComplainBean;

/**
 * <p>
 * 投诉工单列表
 * </p>
 */
public class ComplainListAdapter extends BaseQuickAdapter<ComplainBean.ListBean, BaseViewHolder> {
    /**
     * Severity labels are indexed by level minus one, so level 1 is "严重", 2 is "紧急" and 3 is "一般".
     */
    private String[] levelStrs = {"严重", "紧急", "一般"};

    public ComplainListAdapter() {
        super(R.layout.item_complain, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplainBean.ListBean item) {

        // Only statuses 0 (unhandled), 1 (in progress) and 2 (done) are mapped, each to its own
        // background and label.
        switch (item.getOrderStatus()) {
            case 0:
                helper.setBackgroundRes(R.id.llyt_bg, R.mipmap.bg_item_complain_1);
                helper.setText(R.id.tv_status, "未处理");
                break;
            case 1:
                helper.setBackgroundRes(R.id.llyt_bg, R.mipmap.bg_item_complain_2);
                helper.setText(R.id.tv_status, "处理中");
                break;
            case 2:
                helper.setBackgroundRes(R.id.llyt_bg, R.mipmap.bg_item_complain_3);
                helper.setText(R.id.tv_status, "已完成");
                break;
        }
        helper.setText(R.id.tv_title, String.format("标题：%s", item.getTitle()));
        helper.setText(R.id.tv_room_name, item.getTransformerName());
        // The level must be 1 to 3; for example level 2 reads index 1, "紧急".
        helper.setText(R.id.tv_level, levelStrs[item.getLevel()-1]);
        helper.setText(R.id.tv_occurred, item.getTimes());
    }
}
