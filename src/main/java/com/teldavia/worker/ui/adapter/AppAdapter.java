/*
 * Shows each AppBean in item_app, setting its name as text and passing getPicture to
 * setImageResource, so the picture value must be a drawable resource id.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.AppBean;

import java.util.List;

public class AppAdapter extends BaseQuickAdapter<AppBean, BaseViewHolder> {


    public AppAdapter(List<AppBean> data) {
        super(R.layout.item_app, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AppBean item) {
        helper.setText(R.id.tv_name,item.getName())
                .setImageResource(R.id.iv_picture,item.getPicture());

    }


}
