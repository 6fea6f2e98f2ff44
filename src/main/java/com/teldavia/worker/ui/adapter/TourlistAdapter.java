/*
 * Binds each patrol record into an item_tourlist row through BaseQuickAdapter's convert callback,
 * which sets the text fields first and then decides what the rating block and the status badge
 * show. The genre string controls two things: whether the rating block appears (genres "1" and "3"
 * only) and which type label is shown. A status of 0 marks the record unfinished. A non-zero
 * status instead branches on the anomaly count and on patrolStatus. Taps on rl_status and
 * rl_evaluatestatus are registered as child clicks, so the owning screen handles them through the
 * adapter's child-click listener.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TourlistBean;

public class TourlistAdapter extends BaseQuickAdapter<TourlistBean.ListBean, BaseViewHolder> {

    public TourlistAdapter() {
        // Null data starts the adapter empty, and rows are supplied later through the base class's
        // data methods.
        super(R.layout.item_tourlist, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TourlistBean.ListBean item) {
        helper.setText(R.id.tv_time, "巡视日期：" + item.getCreateTime());


        helper.setText(R.id.tv_person, "巡视人员：" + item.getPatrolName());
        helper.setText(R.id.tv_transname, "配电室："+item.getTransformerName());
        // A null or empty concrete position falls back to the transformer room address, so the
        // location row always shows one of the two.
        if (item.getConcretePosition()==null||item.getConcretePosition().equals("")) {
            helper.setText(R.id.tv_loc, "巡视定位：" + item.getTransAddress());

        }else {
            helper.setText(R.id.tv_loc, "巡视定位：" + item.getConcretePosition());
        }
        // The count is shown as text here and is also the anomaly count that picks the badge
        // further down.
        helper.setText(R.id.tv_num, item.getCount() + "");

        //评价
        if ("1".equals(item.getGenre())||"3".equals(item.getGenre())){

            //评价状态是否显示
            if (item.getStatus()==0){

                // Both branches set visibility explicitly because view holders are recycled and
                // would otherwise keep the previous row's state.
                helper.setVisible(R.id.rl_evaluatestatus,false);
            }else{

                helper.setVisible(R.id.rl_evaluatestatus,true);
            }

            //判断是否评价
            if (item.getEvaluationContent()!=null){

                //给评价结果赋值
                helper.setRating(R.id.rb_evaluation,item.getEvaluate());
                //隐藏评价显示
                helper.setVisible(R.id.tv_evaluatestatus,false);

            }else{

                //判断是否可以评价
                if (item.getEvaluationShow()!=null&&item.getEvaluationContent()==null){

                    //显示去评价
                    helper.setVisible(R.id.tv_evaluatestatus,true);
                    //给评价结果赋值
                    helper.setRating(R.id.rb_evaluation,0);
                }else{

                    //隐藏评价显示
                    helper.setVisible(R.id.tv_evaluatestatus,false);
                    //给评价结果赋值
                    helper.setRating(R.id.rb_evaluation,0);
                }
            }
        }else{

            //隐藏评价显示
            helper.setVisible(R.id.rl_evaluatestatus,false);
        }

        //异常状态是否显示
        if (item.getStatus() != 0) {

            // When the status is non-zero, a count above or below zero shows the abnormal badge
            // together with the count and the handled state. A count of 0 shows the normal badge
            // and hides both; the following count == 0 test always holds when it is reached.
            if (item.getCount() != 0) {
                helper.setBackgroundRes(R.id.rl_status, R.mipmap.ic_tourstatus);
                helper.setText(R.id.tv_isexcep, "异常");
                helper.setVisible(R.id.tv_num, true);
                helper.setVisible(R.id.tv_status, true);
            } else if (item.getCount() == 0){
                helper.setBackgroundRes(R.id.rl_status, R.mipmap.ic_tourstatus1);
                helper.setVisible(R.id.tv_num, false);
                helper.setText(R.id.tv_isexcep, "正常");
                helper.setVisible(R.id.tv_status, false);

            }
            //设置巡视工单是否处理
            if (item.getPatrolStatus()==1){
                // Only patrolStatus 1 and 2 write tv_status, each with its own colour resource;
                // other values leave the text and colour untouched.
                helper.setText(R.id.tv_status,"未处理");
                helper.setTextColor(R.id.tv_status, App.getInstance().getResources().getColor(R.color.Cr_fb2929));
            }else if (item.getPatrolStatus()==2){
                helper.setText(R.id.tv_status,"已处理");
                helper.setTextColor(R.id.tv_status, App.getInstance().getResources().getColor(R.color.Cr_5081e0));
            }
        } else if (item.getStatus() == 0) {
            // An unfinished record uses the same background as the abnormal case but labels itself
            // unfinished and hides both the count and the handled state.
            helper.setBackgroundRes(R.id.rl_status, R.mipmap.ic_tourstatus);
            helper.setText(R.id.tv_isexcep, "未完成");
            helper.setVisible(R.id.tv_num, false);
            helper.setVisible(R.id.tv_status, false);

        }
        // Genre strings other than "1" to "5" leave tv_type untouched.
        if ("1".equals(item.getGenre())) {
            helper.setText(R.id.tv_type, "巡视类型：配电室定期巡视");
        } else if ("2".equals(item.getGenre())) {
            helper.setText(R.id.tv_type, "巡视类型：配电室日常巡视");


        } else if ("3".equals(item.getGenre())) {
            helper.setText(R.id.tv_type, "巡视类型：配电室箱变定期巡视");


        }else if ("4".equals(item.getGenre())) {
            helper.setText(R.id.tv_type, "巡视类型：配电室箱变日常巡视");


        }else if ("5".equals(item.getGenre())) {
            helper.setText(R.id.tv_type, "巡视类型：外电源巡视");


        }
        // Registering here lets the adapter's child-click listener receive taps on the badge and
        // on the rating block.
        helper.addOnClickListener(R.id.rl_status).addOnClickListener(R.id.rl_evaluatestatus);
    }
}
