/*
 * Lists workload items with a numbered title and a count. Each row has minus and plus buttons
 * whose visibility follows one adapter-wide flag.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.WorkloadItemBean;

public class WorkLoadItemAdapter extends BaseQuickAdapter<WorkloadItemBean, BaseViewHolder> {
    private boolean show = true;

    public WorkLoadItemAdapter() {
        super(R.layout.item_workload_item, null);
    }


    @Override
    protected void convert(final BaseViewHolder helper, WorkloadItemBean item) {

        helper.setVisible(R.id.iv_jian, show);
        helper.setVisible(R.id.iv_jia, show);
        // Taps on both buttons go to the base adapter's item-child click listener, which tells
        // them apart by view id.
        helper.addOnClickListener(R.id.iv_jian).addOnClickListener(R.id.iv_jia);
        helper.setText(R.id.tv_num, String.valueOf(item.getNum()));
        // Numbering starts at 1: the row at layout position 0 with title "Check" reads "1、Check".
        helper.setText(R.id.tv_title, String.format("%d、%s", (helper.getLayoutPosition() + 1), item.getTitle()));
    }

    /**
     * Only stores the flag. Rows already bound keep their buttons until they are bound again.
     */
    public void setShow(boolean show) {
        this.show = show;
    }
}
