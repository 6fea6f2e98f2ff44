/*
 * Shows editable goods quantities, binding each bean to an AmountView. Every amount change is
 * written to the bean's updateValue, so the caller reads edited amounts from the data list.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.GoodsBean;
import com.teldavia.worker.widget.AmountView;

/**
 * 物品更新
 */
public class GoodsUpdateAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public GoodsUpdateAdapter() {
        super(R.layout.item_goodupdate, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsBean item) {

        // The last row hides its divider; with 5 items, position 4 gives 4 + 1 == 5.
        if (helper.getLayoutPosition() + 1 == mData.size()) {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_goods, item.inCode);
        final AmountView amountView = helper.getView(R.id.amountView);
        // The tag points at the bean now bound. The listener is installed only once per view and
        // reads the tag, so a recycled view updates its new bean.
        amountView.setTag(item);
        // A null inValue starts at 0, and inValue itself is never changed afterwards.
        amountView.setAmount(item.inValue == null ? 0 : Integer.valueOf(item.inValue));
        if (!amountView.hasOnAmountChangeListener()) {
            amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange() {
                    ((GoodsBean) amountView.getTag()).updateValue = amountView.getAmount() + "";
                }

            });
        }
    }
}
