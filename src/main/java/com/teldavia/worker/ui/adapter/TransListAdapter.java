/*
 * Shows each transformer room's name and address and loads its picture from imgUrl with Glide,
 * center-cropped into iv_tranpic, with ic_test_0 shown when the load fails. mContext is the
 * context held by BaseQuickAdapter.
 */
package com.teldavia.worker.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TransRoomBean;

public class TransListAdapter extends BaseQuickAdapter<TransRoomBean, BaseViewHolder> {

    public TransListAdapter() {
        super(R.layout.item_translist, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransRoomBean item) {
        helper.setText(R.id.tv_transadd, item.getAddress());
        helper.setText(R.id.tv_transname, item.getName());
        Glide.with(mContext)
                .load(item.getImgUrl())
                .centerCrop()
                .error(R.mipmap.ic_test_0)
                .into((ImageView) helper.getView(R.id.iv_tranpic));
    }
}
