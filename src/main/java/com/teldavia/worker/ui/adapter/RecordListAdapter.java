/*
 * Fills a handover record row with the distribution room name, the handover date and the two
 * people, each prefixed with its label.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.RecordBean;

/**
 * 交班记录
 */
public class RecordListAdapter extends BaseQuickAdapter<RecordBean.ListBean, BaseViewHolder> {


    public RecordListAdapter() {
        super(R.layout.item_handoverrecord, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, RecordBean.ListBean item) {
        helper.setText(R.id.tv_transname, "配电室名称：" + item.getTransName());
        helper.setText(R.id.tv_time, "交接班日期：" + item.getCreateTime());
        // A null person shows the label followed by a placeholder text, so the row always shows
        // the label even without a name.
        helper.setText(R.id.tv_jiaoban, (item.getJiaoPerson() == null ? "交   班   人  ：暂无" : "交   班   人  ：" + item.getJiaoPerson()));
        helper.setText(R.id.tv_jieban, (item.getJiePerson() == null ? "接   班   人  ：暂无" : "接   班   人  ：" + item.getJiePerson()));


    }
}
