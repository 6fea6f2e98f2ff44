/*
 * Multi-item adapter with two view types. Items of type 1 inflate the title layout and items of
 * type 2 inflate the side-item layout. convert switches on the type but sets no views, so rows
 * show their layout content as inflated.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teldavia.worker.R;

public class MotorSideAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    public MotorSideAdapter() {
        // Starts with no data, and items are supplied later through the base adapter.
        super(null);
        addItemType(TYPE_1, R.layout.item_motor_side_title);
        addItemType(TYPE_2, R.layout.item_motor_side);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_1:
                break;
            case TYPE_2:
                break;
        }
    }
}
