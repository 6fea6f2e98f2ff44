/*
 * Binds each TourCheckDetailBean to an item_tour_list_1 row of a BaseQuickAdapter list. convert
 * fills the time, creator, name and state texts and chooses between the evaluation text and a
 * rating bar. It then maps the state ID and type code to a result label, a background and a
 * coloured status text. Finally it registers the evaluation area and the status text as
 * child-click targets for the adapter's child-click listener.
 */
package com.teldavia.worker.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TourCheckDetailBean;

public class TourListAdapter1 extends BaseQuickAdapter<TourCheckDetailBean, BaseViewHolder> {

    public TourListAdapter1(){
        super(R.layout.item_tour_list_1,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TourCheckDetailBean item) {
        // A null or empty last-update time shows the placeholder text instead, and a missing
        // creator below is handled the same way.
        if(TextUtils.isEmpty(item.getLastUpdateTime())){
            helper.setText(R.id.tv_time,"暂无");
        }else{
            helper.setText(R.id.tv_time, item.getLastUpdateTime());
        }
        helper.setText(R.id.tv_create_time, item.getCreateTime());

        String creatorName = item.getCreatorName();
        if(creatorName == null || creatorName.length() == 0) {
            helper.setText(R.id.tv_person, "暂无");
        }else{
            helper.setText(R.id.tv_person, creatorName);
        }

        helper.setText(R.id.tv_transname, item.getTransName());
        helper.setText(R.id.tv_state,item.getState());

        //巡检状态
        if(item.getStateID() != 5){
            helper.setVisible(R.id.tv_evaluation, true);
            helper.setVisible(R.id.rb_evaluation,false);
        }else{
            helper.setVisible(R.id.tv_evaluation,false);
            helper.setVisible(R.id.rb_evaluation,true);
        }

        // Each branch sets both visibilities and the rating, so whether an evaluation exists
        // decides what shows. An evaluation string such as "4.5" becomes a rating of 4.5. Without
        // one, the rating is reset to 0 so a reused row keeps no old rating.
        if(item.getEvaluate() != null){
            helper.setVisible(R.id.tv_evaluation, false);
            helper.setVisible(R.id.rb_evaluation,true);
            helper.setRating(R.id.rb_evaluation,Float.parseFloat(item.getEvaluate()));
        }else{
            helper.setVisible(R.id.tv_evaluation, true);
            helper.setVisible(R.id.rb_evaluation,false);
            helper.setRating(R.id.rb_evaluation,0.0F);
        }

        //处理状态
        String type = item.getType();
        int stateID = item.getStateID();
        String itemsCodes = item.getItemsCodes();
        int count = item.getCount();
        // State IDs 1 and 2 mean not started: the type code is ignored and the evaluation text
        // gets a fixed label. Every other state goes through the type switch.
        if(stateID == 1 || stateID == 2){
            helper.setText(R.id.tv_tour_result,"未开始");
            helper.setBackgroundRes(R.id.rl_status,R.mipmap.bg_normal);
            helper.setText(R.id.tv_status,"");
            helper.setTextColor(R.id.tv_status,App.getInstance().getResources().getColor(R.color.Cr_5081e0));
            helper.setText(R.id.tv_evaluation,"无");
        }else {
            // Only type codes "1", "2" and "3" set the result label, the background and the status
            // text.
            switch (type){
                case "1"://正常
                    helper.setText(R.id.tv_tour_result,"正常");
                    helper.setBackgroundRes(R.id.rl_status,R.mipmap.bg_normal);
                    helper.setText(R.id.tv_status,"");
                    helper.setTextColor(R.id.tv_status,App.getInstance().getResources().getColor(R.color.Cr_5081e0));
                    break;
                case "2"://异常未处理
                    helper.setBackgroundRes(R.id.rl_status,R.mipmap.bg_abnormal);
                    // The abnormal count is appended only when it is positive: count 3 gives "异常
                    // 3", and count 0 gives "异常".
                    if(count>0){
                        helper.setText(R.id.tv_tour_result,"异常 "+count);
                    }else{
                        helper.setText(R.id.tv_tour_result,"异常");
                    }
                    helper.setText(R.id.tv_status,"未处理");
                    helper.setTextColor(R.id.tv_status,App.getInstance().getResources().getColor(R.color.Cr_fe7272));
                    break;
                case "3"://异常已处理
                    helper.setBackgroundRes(R.id.rl_status,R.mipmap.bg_abnormal);
                    if(count>0){
                        helper.setText(R.id.tv_tour_result,"异常 "+count);
                    }else{
                        helper.setText(R.id.tv_tour_result,"异常");
                    }
                    helper.setText(R.id.tv_status,"已处理");
                    helper.setTextColor(R.id.tv_status,App.getInstance().getResources().getColor(R.color.Cr_5081e0));
                    break;
            }
            // Every started record gets the pending-evaluation text after whichever type branch
            // ran.
            helper.setText(R.id.tv_evaluation,"待评价");
        }
        // Registers both view IDs with the library on each bind, so taps on them reach the
        // adapter's child-click listener.
        helper.addOnClickListener(R.id.rl_evaluation).addOnClickListener(R.id.tv_status);


    }

}
