/*
 * Binds TourBean rows as a name and a TourCheckBox set from the bean's check and status values.
 * Tapping the box copies its current check and status back into the bean, so the list data follows
 * the control.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TourBean;
import com.teldavia.worker.widget.TourCheckBox;

public class NewTourAdapter extends BaseQuickAdapter<TourBean, BaseViewHolder> {
    public NewTourAdapter() {
        super(R.layout.item_tour, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TourBean item) {
        // A null name is shown as an empty string.
        helper.setText(R.id.tv_content, item.getName() == null ? "" : item.getName());
        ((TourCheckBox) helper.getView(R.id.tcb_status)).setState(item.isCheck(), item.isStatus());
        helper.setOnClickListener(R.id.tcb_status, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TourCheckBox tcb = (TourCheckBox) v;
                // item is the bean bound at this time, so the click writes into that bean only.
                item.setCheck(tcb.isCheck());
                item.setStatus(tcb.getStatus());
            }
        });
    }
}
