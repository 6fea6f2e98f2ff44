/*
 * Shows one string per row, with an amount-stepper widget in each row, and hides the divider under
 * the last row.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.widget.AmountView;

public class WorkCountAddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WorkCountAddAdapter() {
        super(R.layout.item_goodupdate, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        // getLayoutPosition is zero-based, so with 5 items only position 4 satisfies position + 1
        // == size and loses its divider. The else branch restores the divider because views are
        // recycled between rows.
        if (helper.getLayoutPosition() + 1 == mData.size()) {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
        final AmountView amountView = helper.getView(R.id.amountView);
        if (!amountView.hasOnAmountChangeListener()) {
            amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange() {

                }
            });
        }
        helper.setText(R.id.tv_goods, item);
    }
}
