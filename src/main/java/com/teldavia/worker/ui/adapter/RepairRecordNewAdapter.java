/*
 * Styles and fills a newer work-order row in one of three looks chosen by stateID, then sets its
 * texts and an optional star rating. stateID 1 gives the new look, 6 or 7 gives the finished look,
 * and every other value gives the received look. Each look sets the same icons, backgrounds and
 * text colours, so a recycled row never keeps parts of another row's style.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.RepairRecordListNewBean;
import com.teldavia.worker.widget.SimpleRatingBar;

/**
 * 工单数量列表适配器
 */
public class RepairRecordNewAdapter extends BaseQuickAdapter<RepairRecordListNewBean.DataBean.ListBean, BaseViewHolder> {


    public RepairRecordNewAdapter() {
        super(R.layout.item_repairrecord_new, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, RepairRecordListNewBean.DataBean.ListBean item) {
        // New orders use the _new icons, backgrounds and colours throughout.
        if (1 == item.getStateID()) {
            holder.setImageResource(R.id.iv_number_icon,R.mipmap.order_list_num_new);
            holder.setImageResource(R.id.iv_progress,R.mipmap.order_list_type_new);
            // The title area and both the type and time boxes change background together, so they
            // always match within a look.
            holder.setBackgroundRes(R.id.item_title_parent_rl,R.drawable.background_c4defc_corner_10);
            holder.setBackgroundRes(R.id.order_list_type_ll,R.drawable.bg_order_list_time_new);
            holder.setBackgroundRes(R.id.order_list_create_time_ll,R.drawable.bg_order_list_time_new);

            // The code label and code value share one colour per look, as do the transform box
            // label and its value.
            holder.setTextColor(R.id.tv_code_name,mContext.getResources().getColor(R.color.order_list_progress_bg_new));
            holder.setTextColor(R.id.tv_code,mContext.getResources().getColor(R.color.order_list_progress_bg_new));
            holder.setTextColor(R.id.order_list_transform_box_name,mContext.getResources().getColor(R.color.order_list_time));
            holder.setTextColor(R.id.order_list_transform_box,mContext.getResources().getColor(R.color.order_list_time));

            holder.setBackgroundRes(R.id.order_list_progress_bg,R.drawable.bg_order_list_type_new);
            // Each branch hides the rating first, and it is shown again below only when the bean
            // has stars.
            holder.getView(R.id.simple_rating_bar_par).setVisibility(View.GONE);
        } else if (6 == item.getStateID() || 7 == item.getStateID()) {
            holder.setImageResource(R.id.iv_number_icon,R.mipmap.order_list_num_finish);
            holder.setImageResource(R.id.iv_progress,R.mipmap.order_list_type_finish);
            holder.setBackgroundRes(R.id.item_title_parent_rl,R.drawable.background_eo0e0e0_corner_10);
            holder.setBackgroundRes(R.id.order_list_type_ll,R.drawable.bg_order_list_time_finish);
            holder.setBackgroundRes(R.id.order_list_create_time_ll,R.drawable.bg_order_list_time_finish);

            holder.setTextColor(R.id.tv_code_name,mContext.getResources().getColor(R.color.order_list_progress_bg_finish));
            holder.setTextColor(R.id.tv_code,mContext.getResources().getColor(R.color.order_list_progress_bg_finish));
            holder.setTextColor(R.id.order_list_transform_box_name,mContext.getResources().getColor(R.color.order_list_text_evaluate));
            holder.setTextColor(R.id.order_list_transform_box,mContext.getResources().getColor(R.color.order_list_text_evaluate));
            holder.setBackgroundRes(R.id.order_list_progress_bg,R.drawable.bg_order_list_type_finish);
            holder.getView(R.id.simple_rating_bar_par).setVisibility(View.GONE);
        } else {
            holder.setImageResource(R.id.iv_number_icon,R.mipmap.order_list_num_receive);
            holder.setImageResource(R.id.iv_progress,R.mipmap.order_list_type_receive);
            holder.setBackgroundRes(R.id.item_title_parent_rl,R.drawable.background_c3e2da_corner_10);
            holder.setBackgroundRes(R.id.order_list_type_ll,R.drawable.bg_order_list_time_receive);
            holder.setBackgroundRes(R.id.order_list_create_time_ll,R.drawable.bg_order_list_time_receive);

            holder.setTextColor(R.id.tv_code_name,mContext.getResources().getColor(R.color.order_list_progress_bg_receive));
            holder.setTextColor(R.id.tv_code,mContext.getResources().getColor(R.color.order_list_progress_bg_receive));
            holder.setTextColor(R.id.order_list_transform_box_name,mContext.getResources().getColor(R.color.order_list_time));
            holder.setTextColor(R.id.order_list_transform_box,mContext.getResources().getColor(R.color.order_list_time));
            holder.setBackgroundRes(R.id.order_list_progress_bg,R.drawable.bg_order_list_type_receive);
            holder.getView(R.id.simple_rating_bar_par).setVisibility(View.GONE);
        }

        // The texts are set after the style, so they apply in every look, and they are shown as
        // the bean gives them.
        holder.setText(R.id.tv_code, item.getNumber());
        holder.setText(R.id.order_list_progress,item.getStateName());
        holder.setText(R.id.order_list_time,item.getCreateTime());
        holder.setText(R.id.order_list_type,item.getTypeName());
        holder.setText(R.id.order_list_title_name, item.getTitle());
        holder.setText(R.id.order_list_transform_box,item.getDistributionName());

        // Stars are converted with new Float and drawn on the SimpleRatingBar; the bar's parent is
        // toggled, so the whole rating row appears or disappears.
        if(item.getStars() != null){
            ((SimpleRatingBar)holder.getView(R.id.simple_rating_bar)).setRating(new Float(item.getStars()));
            holder.getView(R.id.simple_rating_bar_par).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.simple_rating_bar_par).setVisibility(View.GONE);
        }
    }
}
