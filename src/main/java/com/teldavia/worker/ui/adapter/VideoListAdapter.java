/*
 * Lists camera channels, showing the channel name (blank when null) and the channel number
 * followed by a camera suffix.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.VideoListBean;

public class VideoListAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder> {

    public VideoListAdapter() {
        super(R.layout.item_video, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean item) {
        helper.setText(R.id.tv_switchadd, item.getChannelName() == null ? "" : item.getChannelName());
        helper.setText(R.id.tv_videoname, item.getChannelNo() + "号摄像头");
    }
}
