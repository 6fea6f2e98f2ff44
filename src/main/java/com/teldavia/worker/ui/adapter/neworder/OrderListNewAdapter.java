/*
 * Binds each OrderListNewBean.ListBean into an item_order_list_new row, setting the trans name, a
 * reissue marker, type, level, creation and expected times, and a status label. Rows are recycled,
 * so the level text color and the status background are first reset to the layout's originals.
 * Those originals are cached in view tags on the first bind, and the item-specific color or
 * drawable is applied after the reset.
 */
package com.teldavia.worker.ui.adapter.neworder;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.neworder.OrderListNewBean;

public class OrderListNewAdapter extends BaseQuickAdapter<OrderListNewBean.ListBean, BaseViewHolder> {

    public OrderListNewAdapter() {
        // Passes null as the initial list, so the adapter starts with no rows.
        super(R.layout.item_order_list_new, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListNewBean.ListBean item) {
        helper.setText(R.id.trans_name, item.getTransName());
        if (item.isReissue()) {
            helper.setText(R.id.is_reissue, "(补)");
        } else {
            // The empty string clears a marker left by a reissued order bound earlier to this
            // recycled row.
            helper.setText(R.id.is_reissue, "");
        }
        helper.setText(R.id.order_type, item.getTypeName());
        // Only levels 1 and 2 set a color. For any other level the layout's original color is
        // restored.
        TextView levelView = helper.getView(R.id.order_level);
        if (null == levelView.getTag(R.id.order_level)) {
            // The first bind stores the layout's ColorStateList under the view's own id, and later
            // binds read it back. So a row that was red for level 2 and is rebound for level 3
            // returns to the original color.
            levelView.setTag(R.id.order_level, levelView.getTextColors());
        }
        levelView.setTextColor((ColorStateList) levelView.getTag(R.id.order_level));
        if (1 == item.getLevel()) {
            helper.setTextColor(R.id.order_level, App.getInstance().getResources().getColor(R.color.Cr_5081e0));
        }
        if (2 == item.getLevel()) {
            helper.setTextColor(R.id.order_level, App.getInstance().getResources().getColor(R.color.Cr_df1212));
        }
        helper.setText(R.id.order_level, item.getLevelName());
        helper.setText(R.id.order_time, item.getCreateTime());
        helper.setText(R.id.order_todo, item.getExpectedTime());
        // The check is on stateId, but the match is on stateName. A name not listed here keeps
        // the layout's original background.
        View statusView = helper.getView(R.id.status);
        if (null == statusView.getTag(R.id.status)) {
            // Wrapping the background in a one-element array keeps the tag non-null even when the
            // layout has no background. The original is then captured once, and a null background
            // is restored as well.
            statusView.setTag(R.id.status, new Drawable[]{statusView.getBackground()});
        }
        statusView.setBackgroundDrawable(((Drawable[]) statusView.getTag(R.id.status))[0]);
        // A matching stateName with a null stateId still leaves the restored original background.
        if (null != item.getStateId()) {
            if ("新工单".equals(item.getStateName()))
                helper.setBackgroundRes(R.id.status, R.drawable.background_ffb912_tl_br);
            if ("已接单".equals(item.getStateName()))
                helper.setBackgroundRes(R.id.status, R.drawable.background_26aa87_tl_br);
            if ("已组队".equals(item.getStateName()))
                helper.setBackgroundRes(R.id.status, R.drawable.background_435ae9_tl_br);
            if ("已签到".equals(item.getStateName()))
                helper.setBackgroundRes(R.id.status, R.drawable.background_68bb4e_tl_br);
            if ("已实施".equals(item.getStateName()))
                helper.setBackgroundRes(R.id.status, R.drawable.background_f58a2a_tl_br);
            if ("已交付".equals(item.getStateName()))
                helper.setBackgroundRes(R.id.status, R.drawable.background_2e9fff_tl_br);
            if ("已验收".equals(item.getStateName()))
                helper.setBackgroundRes(R.id.status, R.drawable.background_9743ff_tl_br);
            if ("已完结".equals(item.getStateName()))
                helper.setBackgroundRes(R.id.status, R.drawable.background_42d5d3_tl_br);
        }
        helper.setText(R.id.status, item.getStateName());
    }

}
