/*
 * Fills exam ranking rows with each user's avatar, name and score, with the avatar loaded by Glide
 * into a round image view.
 */
package com.teldavia.worker.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.ExamRankingBean;

/**
 * <p>
 * 考试排行榜
 * </p>
 */
public class ExamRankingAdapter extends BaseQuickAdapter<ExamRankingBean, BaseViewHolder> {
    public ExamRankingAdapter() {
        super(R.layout.item_exam_ranking, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamRankingBean item) {
        ImageView view = helper.getView(R.id.riv_head_photo);
        // Glide loads the image asynchronously using mContext, which comes from the base adapter.
        Glide.with(mContext).load(item.getUserImg()).into(view);
        helper.setText(R.id.tv_name, item.getUserName());
        // The score is turned into a string so it is shown as text rather than being read as a
        // string resource id.
        helper.setText(R.id.tv_score, String.valueOf(item.getScore()));
    }

}
