/*
 * Binds each TransRoomBean to a list row: its name and address as text, and a center-cropped photo
 * loaded by Glide from getImgUrl, which falls back to ic_test_0 when loading fails.
 */
package com.teldavia.worker.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TransRoomBean;

public class AssetsInputTransListAdapter extends BaseQuickAdapter<TransRoomBean, BaseViewHolder> {

    public AssetsInputTransListAdapter() {
        // Starts with no data; rows appear once items are supplied through BaseQuickAdapter's data
        // methods.
        super(R.layout.item_assets_input_trans_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransRoomBean item) {
        helper.setText(R.id.tv_transname, item.getName());
        helper.setText(R.id.tv_transaddress, item.getAddress());
        Glide.with(mContext).load(item.getImgUrl()).centerCrop().error(R.mipmap.ic_test_0).into((ImageView) helper.getView(R.id.iv_tranpic));
    }
}
