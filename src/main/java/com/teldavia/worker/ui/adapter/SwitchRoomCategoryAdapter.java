/*
 * Binds each TransRoomCategoryBean to an item_switch_room_category row, putting its category in
 * tv_category_name and its detail text in tv_category_detail. The adapter starts with no data
 * because the constructor passes null.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TransRoomCategoryBean;

public class SwitchRoomCategoryAdapter extends BaseQuickAdapter<TransRoomCategoryBean, BaseViewHolder> {

    public SwitchRoomCategoryAdapter() {
        super(R.layout.item_switch_room_category, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransRoomCategoryBean item) {
        helper.setText(R.id.tv_category_name, item.getCategory());
        helper.setText(R.id.tv_category_detail, item.getDetail());
    }
}
