/*
 * Binds track records into the same item_tourlist layout used for patrol rows, filling only the
 * time, the assignee, the item name and a handled/unhandled label, so the layout's other views
 * keep their defaults.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TrackListBean;

public class TrackListAdapter extends BaseQuickAdapter<TrackListBean, BaseViewHolder> {

    public TrackListAdapter() {
        super(R.layout.item_tourlist, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrackListBean item) {
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_person, "处理人员："+item.getAssignName());
        helper.setText(R.id.tv_transname, item.getItemsName());
        // Status 1 shows unhandled; every other value, 0 included, shows handled.
        if (item.getStatus()==1){
            helper.setText(R.id.tv_status,"未处理");
        }else{
            helper.setText(R.id.tv_status,"已处理");
        }

    }
}
