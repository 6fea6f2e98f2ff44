/*
 * Renders plan cards for two plan types. Type "1" shows a single start time taken from createTime
 * and hides the second time row. Type "2" shows operation content plus start and end times. The
 * status value "0" to "3" then picks the card background and the status label.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DiaryPlanListBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WorkPlanAdapter extends BaseQuickAdapter<DiaryPlanListBean, BaseViewHolder> {
    public WorkPlanAdapter() {
        super(R.layout.item_home_plan, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiaryPlanListBean item) {

        helper.setText(R.id.tv_code, "编号：" + item.getCode());

        // Type "1" fills the place-name line with fixed text rather than with a field of the item.
        if ("1".equals(item.getType())) {
            helper.setText(R.id.tv_type, "日常巡检");
            helper.setText(R.id.tv_switch_name, "配电室名称：" + "智造大街配电室");
            helper.setText(R.id.tv_timestatus, "巡检开始时间");
            helper.setVisible(R.id.rl_time, false);
            // createTime must be a decimal string of epoch milliseconds; null or non-numeric text
            // throws NumberFormatException here. The date is formatted in the device's default
            // time zone.
            Long l = Long.valueOf(item.getCreateTime());
            Date d1 = new Date(l);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            helper.setText(R.id.tv_createtime, sdf.format(d1).toString());

            // Cleared so that a recycled card does not keep a type "2" end time.
            helper.setText(R.id.tv_time, "");
        } else if ("2".equals(item.getType())) {
            helper.setText(R.id.tv_type, "运行操作");
            helper.setText(R.id.tv_switch_name, "操作内容：" + item.getCommon());
            helper.setText(R.id.tv_timestatus, "规定开始时间");
            helper.setText(R.id.tv_timestatus2, "规定结束时间");
            helper.setVisible(R.id.rl_time, true);

            String beginTime = item.getBeginTime();
            String endTime = item.getEndTime();
            // Both times follow the same epoch-millisecond rule as createTime and throw on text
            // that cannot be parsed.
            Long l = Long.valueOf(beginTime);
            Long l2 = Long.valueOf(endTime);
            Date d1 = new Date(l);
            Date d2 = new Date(l2);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            helper.setText(R.id.tv_createtime, sdf.format(d1).toString());

            helper.setText(R.id.tv_time, sdf.format(d2).toString());
        }

        // Statuses outside "0"–"3" change neither the text nor the background.
        if ("0".equals(item.getStatus())) {
            helper.setBackgroundRes(R.id.rl_all, R.mipmap.ic_plan_untreat);
            helper.setText(R.id.tv_status, "未处理");
        } else if ("1".equals(item.getStatus())) {
            helper.setBackgroundRes(R.id.rl_all, R.mipmap.ic_plan_ing);
            helper.setText(R.id.tv_status, "处理中");
        } else if ("2".equals(item.getStatus())) {
            helper.setText(R.id.tv_status, "已完成");
            helper.setBackgroundRes(R.id.rl_all, R.mipmap.ic_plan_finish);
        } else if ("3".equals(item.getStatus())) {
            helper.setText(R.id.tv_status, "已过期");
            // Expired plans reuse the in-progress background; only the label differs.
            helper.setBackgroundRes(R.id.rl_all, R.mipmap.ic_plan_ing);
        }
    }
}
