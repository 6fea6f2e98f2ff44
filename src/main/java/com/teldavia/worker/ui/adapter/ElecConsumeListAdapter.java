/*
 * Binds one summary row per meter, showing its parent name and total consumption. The label and
 * unit are chosen per row from the meter type, not fixed for the whole adapter.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.ElecConsumeBean;

/**
 * <p>
 * 电量用电/水量用水列表
 * </p>
 */
public class ElecConsumeListAdapter extends BaseQuickAdapter<ElecConsumeBean, BaseViewHolder> {

    /**
     * Meter type codes: "1" is electricity and "2" is water; ElecConsumeItemAdapter reuses
     * TYPE_ELEC.
     */
    public static final String TYPE_ELEC = "1";
    public static final String TYPE_WATER = "2";

    public ElecConsumeListAdapter() {
        super(R.layout.item_elec_consume_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElecConsumeBean item) {
        helper.setText(R.id.tv_name, item.getParentName());

        // Any type other than "1" gets the water label and unit, and ammeterType must be non-null.
        if (item.getAmmeterType().equals(TYPE_ELEC)) {
            helper.setText(R.id.tv_consume_type, "总用电量:");
            helper.setText(R.id.tv_unit, "度");
        } else {
            helper.setText(R.id.tv_consume_type, "总用水量:");
            helper.setText(R.id.tv_unit, "立方米");
        }
        helper.setText(R.id.tv_consume_amount, String.valueOf(item.getValue()));
    }
}
