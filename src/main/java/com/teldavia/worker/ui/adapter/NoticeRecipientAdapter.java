/*
 * Shows recipient avatars. Each row loads the RecipientBean's logo into an ImageView with Glide.
 * The list is passed in at construction, not set later.
 */
package com.teldavia.worker.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.RecipientBean;

import java.util.List;

public class NoticeRecipientAdapter extends BaseQuickAdapter<RecipientBean, BaseViewHolder> {

    public NoticeRecipientAdapter(List<RecipientBean> data) {
        super(R.layout.item_notice_recipient_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecipientBean item) {
        ImageView riv_head_photo = (ImageView) helper.getView(R.id.riv_head_photo);
        // Uses the adapter's inherited mContext, so the request follows that context's lifecycle.
        Glide.with(mContext).load(item.getUlogo()).into(riv_head_photo);
    }
}
