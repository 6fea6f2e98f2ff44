/*
 * Lists plain strings, one per row, and hides the divider below the final row.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;

public class WorkCountAllAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WorkCountAllAdapter() {
        super(R.layout.item_work_count_list, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {

        // Both branches set visibility because a recycled row may still carry the last row's
        // hidden divider. With 3 items, only position 2 hides it.
        if (helper.getLayoutPosition() + 1 == mData.size()) {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_goods, item);
    }
}
