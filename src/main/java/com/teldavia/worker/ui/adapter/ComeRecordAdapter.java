/*
 * Binds one visitor record per list row, filling the item_comerecord layout with the entry and
 * exit times and the visitor's name, phone, party size, organisation and purpose, each joined to a
 * fixed Chinese label.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.ComeRecordBean;

/**
 * <p>
 * 来访记录
 * </p>
 */
public class ComeRecordAdapter extends BaseQuickAdapter<ComeRecordBean, BaseViewHolder> {

    public ComeRecordAdapter() {
        // Passing a null list makes the base adapter start with an empty data set; rows arrive
        // later through its data-setting methods.
        super(R.layout.item_comerecord, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComeRecordBean item) {
        helper.setText(R.id.tv_cometime, item.getVisitComeTime() + "进入");
        helper.setText(R.id.tv_leavetime, item.getVisitGoTime() + "离开");
        helper.setText(R.id.tv_name, "姓名：" + item.getVisitName());
        helper.setText(R.id.tv_phone, "电话：" + item.getVisitPhone());
        helper.setText(R.id.tv_num, "人数：" + item.getVisitCount());
        helper.setText(R.id.tv_factory, "单位：" + item.getVisitCompany());
        helper.setText(R.id.tv_reason, "事由：" + item.getVisitPurpose());
    }
}
