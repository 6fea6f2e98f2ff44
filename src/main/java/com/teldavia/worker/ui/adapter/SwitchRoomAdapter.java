/*
 * Binds each TransRoomBean to an item_switch_room row, showing its name in tv_room_name and its
 * address in room_position. Passing null data starts the adapter with an empty list.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TransRoomBean;

public class SwitchRoomAdapter extends BaseQuickAdapter<TransRoomBean, BaseViewHolder> {

    public SwitchRoomAdapter() {
        super(R.layout.item_switch_room, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, TransRoomBean item) {
        holder.setText(R.id.tv_room_name, item.getName());
        holder.setText(R.id.room_position, item.getAddress());
    }
}
