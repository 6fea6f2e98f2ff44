/*
 * Binds tour items to rows with a name and a TourCheckBox. The checkbox is given the bean's check
 * and status values on bind. After a tap, those values are read back from the checkbox into the
 * bean and the new status is forwarded to an optional listener.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TourBean;
import com.teldavia.worker.widget.TourCheckBox;

public class TourAdapter extends BaseQuickAdapter<TourBean, BaseViewHolder> {

    private CheckBoxClickListener checkBoxClickListener;

    public TourAdapter() {
        super(R.layout.item_tour,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TourBean item) {
        helper.setText(R.id.tv_content,item.getName()==null?"":item.getName());
        ((TourCheckBox) helper.getView(R.id.tcb_status)).setState(item.isCheck(), item.isStatus());
        // The bean is updated from the checkbox after the tap, so a later rebind restores the
        // state the user left.
        helper.setOnClickListener(R.id.tcb_status, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TourCheckBox tourCheckBox = (TourCheckBox) v;
                item.setCheck(tourCheckBox.isCheck());
                item.setStatus(tourCheckBox.getStatus());
                // The listener is optional; without one, taps only update the bean.
                if (checkBoxClickListener != null) {
                    checkBoxClickListener.onCheckBoxClick(tourCheckBox.getStatus());
                }
            }
        });
    }

    public void setCheckBoxClickListener(CheckBoxClickListener checkBoxClickListener) {
        this.checkBoxClickListener = checkBoxClickListener;
    }

    public interface CheckBoxClickListener {
        void onCheckBoxClick(boolean status);
    }
}
