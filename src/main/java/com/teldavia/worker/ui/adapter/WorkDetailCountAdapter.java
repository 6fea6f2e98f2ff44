/*
 * Shows each string in a single text view per row.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;

public class WorkDetailCountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WorkDetailCountAdapter() {
        super(R.layout.item_work_detail_count, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // A null entry is shown as an empty string instead of being passed to the text view as
        // null.
        helper.setText(R.id.tv_during, item == null ? "" : item);
    }
}
