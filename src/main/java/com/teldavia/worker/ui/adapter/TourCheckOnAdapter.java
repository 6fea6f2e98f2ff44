/*
 * Shows tour items as read-only rows: the name, or an empty string when it is null, and the status
 * checkbox made non-clickable with a fixed image background. The bean's check state and status are
 * neither shown nor changed here.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TourBean;
import com.teldavia.worker.widget.TourCheckBox;

public class TourCheckOnAdapter extends BaseQuickAdapter<TourBean, BaseViewHolder> {
    public TourCheckOnAdapter() {
        super(R.layout.item_tour,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TourBean item) {
        helper.setText(R.id.tv_content,item.getName()==null?"":item.getName());
        TourCheckBox tourCheckBox = helper.getView(R.id.tcb_status);
        tourCheckBox.setClickable(false);
        tourCheckBox.setBackgroundResource(R.mipmap.ic_pic_delete);
    }
}
