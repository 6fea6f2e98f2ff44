/*
 * Shows tour items as read-only rows with a non-clickable status checkbox. Column code "0" picks
 * one background image. Any other value, including null (which "0".equals handles), picks the
 * pressed-checkbox image.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TourBean;
import com.teldavia.worker.widget.TourCheckBox;

public class TourDetailListAdapter extends BaseQuickAdapter<TourBean, BaseViewHolder> {
    public TourDetailListAdapter() {
        super(R.layout.item_tour,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TourBean item) {
        helper.setText(R.id.tv_content,item.getName()==null?"":item.getName());
        TourCheckBox tourCheckBox = helper.getView(R.id.tcb_status);
        tourCheckBox.setClickable(false);
        if ("0".equals(item.getColumnCode())) {
            tourCheckBox.setBackgroundResource(R.mipmap.ic_pic_delete);
        } else {
            tourCheckBox.setBackgroundResource(R.mipmap.checkbox_pressed);
        }
    }
}
