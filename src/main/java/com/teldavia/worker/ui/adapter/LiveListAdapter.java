/*
 * Binds LiveBean.LiveItem rows. It sets four text fields (trans name, ticket code, person in
 * charge and company name) and loads the item's picture center-cropped with Glide.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.LiveBean;

public class LiveListAdapter extends BaseQuickAdapter<LiveBean.LiveItem,BaseViewHolder> {
    private Context context;
    public LiveListAdapter(Context context) {
        super(R.layout.item_live_list, null);
        // Glide requests are started with this context, so their lifecycle follows it, not the
        // adapter's inherited mContext.
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean.LiveItem item) {
        helper.setText(R.id.tv_trans,item.getTransName());
        helper.setText(R.id.tv_code,item.getTicketCode());
        helper.setText(R.id.tv_charge,item.getChargePerson());
        helper.setText(R.id.tv_customer,item.getCompanyName());
        // getView returns the child by id, and the cast requires iv_pic to be an ImageView in
        // item_live_list.
        ImageView iv_pic= (ImageView) helper.getView(R.id.iv_pic);
        Glide.with(context)
                .load(item.getPicUrl())
                .centerCrop()
                .into(iv_pic);
    }
}
