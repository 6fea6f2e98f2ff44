/*
 * Lists shift tool items with count, test and service dates and tester. Rows with both a tester
 * and a next test date get an arrow and expand when the name is tapped. Other rows stay collapsed
 * and can't be tapped.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.SafetyToolListBean;

/**
 * <p>
 * 随班物品
 * </p>
 */
public class HandoverGoodsAdapter extends BaseQuickAdapter<SafetyToolListBean, BaseViewHolder> {
    public HandoverGoodsAdapter() {
        super(R.layout.item_handover_goods, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SafetyToolListBean item) {

        helper.setText(R.id.tv_goods, item.getName() == null ? "" : item.getName());
        helper.setText(R.id.tv_amount, item.getCount());
        helper.setText(R.id.tv_now, "试验日期：" + (item.getNowannualDate() == null ? "" : item.getNowannualDate()));
        helper.setText(R.id.tv_next, "下次试验日期：" + (item.getNextannualDate() == null ? "" : item.getNextannualDate()));
        helper.setText(R.id.tv_use, "投放日期：" + (item.getServiceDate() != null ? item.getServiceDate() : ""));
        helper.setText(R.id.tv_person, item.getAnnualPerson() == null ? "试验人员：暂无" : "试验人员：" + item.getAnnualPerson());

        // Each bind resets the name's tag to false and hides the detail block, so a recycled row
        // never opens already expanded.
        helper.setTag(R.id.tv_goods, false);
        helper.getView(R.id.rl_mes).setVisibility(View.GONE);
        // With the tester or next date missing, the arrow is hidden and any listener left from a
        // previous binding is cleared before returning.
        if (item.getAnnualPerson() == null || item.getNextannualDate() == null) {
            helper.getView(R.id.iv_down).setVisibility(View.GONE);
            helper.setOnClickListener(R.id.tv_goods, null);
            return;
        }

        helper.setVisible(R.id.iv_down, true);

        // Tapping the name toggles the detail block; the expanded state is kept in the view's tag
        final View rlMes = helper.getView(R.id.rl_mes);
        helper.setOnClickListener(R.id.tv_goods, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast relies on the tag set on every bind. A tap while collapsed shows rl_mes
                // and stores true, and the next tap reverses both.
                if ((boolean) view.getTag()) {
                    view.setTag(false);
                    rlMes.setVisibility(View.GONE);
                } else {
                    view.setTag(true);
                    rlMes.setVisibility(View.VISIBLE);
                }
            }
        });

    }
}
