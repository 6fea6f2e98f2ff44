/*
 * Binds meter detail rows for either electricity or water. The type string fixed at construction
 * picks the titles and the unit (kWh or ㎥). Both modes then show price, current reading and parent
 * name, and route taps on ll_name to the child-click listener.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.ElecConsumeBean;

/**
 * <p>
 * 电表用电/水表用水详情
 * </p>
 */
public class ElecConsumeItemAdapter extends BaseQuickAdapter<ElecConsumeBean, BaseViewHolder> {

    /**
     * Compared against ElecConsumeListAdapter.TYPE_ELEC; any other value, TYPE_WATER included,
     * selects the water labels. It must not be null, since convert calls equals on it.
     */
    private String type;

    public ElecConsumeItemAdapter(String type) {
        super(R.layout.item_elec_consume_detail, null);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ElecConsumeBean item) {
        if (type.equals(ElecConsumeListAdapter.TYPE_ELEC)) {
            helper.setText(R.id.tv_charge_title, "累计电费");
            helper.setText(R.id.tv_accumulated_title, "累计电量");
            helper.setText(R.id.tv_current_number_title, "当前电表计数");
            helper.setText(R.id.tv_remain_title, "当前剩余电量");
            // A null accumulated or remaining amount still shows the unit alone, for example "kWh"
            // with no number.
            helper.setText(R.id.tv_accumulated_capacity, item.getValue() == null ? "kWh" : item.getValue() + "kWh");
            helper.setText(R.id.tv_remain_capacity, item.getRealOver() != null ? item.getRealOver() + "kWh" : "kWh");

        } else {
            helper.setText(R.id.tv_charge_title, "累计水费");
            helper.setText(R.id.tv_accumulated_title, "累计水量");
            helper.setText(R.id.tv_current_number_title, "当前水表计数");
            helper.setText(R.id.tv_remain_title, "当前剩余水量");
            helper.setText(R.id.tv_accumulated_capacity, item.getValue() == null ? "㎥" : item.getValue() + "㎥");
            helper.setText(R.id.tv_remain_capacity, item.getRealOver() != null ? item.getRealOver() + "㎥" : "㎥");

        }

        // Price gets "元" appended the same way, while a null reading or parent name shows blank.
        helper.setText(R.id.tv_charge, item.getPrice() != null ? item.getPrice() + "元" : "元");
        helper.setText(R.id.tv_current_number, item.getRealValue() == null ? "" : item.getRealValue());
        helper.setText(R.id.tv_name, item.getParentName() != null ? item.getParentName() : "");
        helper.addOnClickListener(R.id.ll_name);

    }
}
