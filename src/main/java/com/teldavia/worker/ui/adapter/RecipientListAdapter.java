/*
 * Binds each recipient's avatar, user name and last update time into a list row.
 */
package com.teldavia.worker.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.RecipientBean;

/**
 * 收件人列表
 */
public class RecipientListAdapter extends BaseQuickAdapter<RecipientBean, BaseViewHolder> {


    public RecipientListAdapter() {
        super(R.layout.item_recipient_list, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, RecipientBean item) {
        Glide.with(mContext).load(item.getUlogo()).into((ImageView) helper.getView(R.id.riv_head_photo));
        // setText returns the same holder, so the two calls chain; the time is shown exactly as
        // the bean gives it.
        helper.setText(R.id.tv_user_name, item.getUname()).
                setText(R.id.tv_time, item.getLastUpdateTime());
    }
}
