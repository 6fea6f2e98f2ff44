/*
 * Fills a work-order row with its code, description, severity, type, time, elapsed time, first
 * picture, status and evaluation. convert maps the bean's string codes and stateID to labels,
 * colours and icons. getDateGap turns the gap between now and the order time into text. Several
 * branches cover only their known values, so an unknown value leaves whatever a recycled row
 * showed before.
 */
package com.teldavia.worker.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.RepairRecordItemBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 工单数量列表适配器
 */
public class RepairRecordAdapter extends BaseQuickAdapter<RepairRecordItemBean, BaseViewHolder> {

    /**
     * Labels for stateID 1 to 5, read as status[stateID - 1]; for example, stateID 3 gives 已到达.
     */
    private String[] status = {"新工单", "已接单", "已到达", "处理中", "已完毕"};


    public RepairRecordAdapter() {
        super(R.layout.item_repairrecord, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairRecordItemBean item) {
        // The shown code comes from getShowCode, which is used only when getCode is not null;
        // otherwise the field is cleared.
        helper.setText(R.id.tv_code, item.getCode() == null ? "" : item.getShowCode());
        helper.setText(R.id.tv_description, item.getDescription() != null ? item.getDescription() : "");
        if (item.getLevel().equals("1")) {
            helper.setText(R.id.tv_level, "严重");
            helper.setTextColor(R.id.tv_level, App.getInstance().getResources().getColor(R.color.Cr_8828a8));
        } else if (item.getLevel().equals("2")) {
            helper.setText(R.id.tv_level, "紧急");
            helper.setTextColor(R.id.tv_level, App.getInstance().getResources().getColor(R.color.Cr_fb2929));
        } else if (item.getLevel().equals("3")) {
            helper.setText(R.id.tv_level, "一般");
            helper.setTextColor(R.id.tv_level, App.getInstance().getResources().getColor(R.color.Cr_666666));
        }
        helper.setText(R.id.tv_time, item.getTime());
        // Type "1" and type "3" get their fault names, null gets "--", and any other value leaves
        // tv_name unchanged.
        String type = item.getType();
        if (type != null) {
            if (type.equals("1")) {
                helper.setText(R.id.tv_name, "配电室故障");
            } else if (type.equals("3")) {
                helper.setText(R.id.tv_name, "箱变故障");
            }
        } else {
            helper.setText(R.id.tv_name, "--");
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date nowTime = new Date();

        Date addTime = null;//已发生字段时间格式化
        try {
            addTime = sdf.parse(item.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (addTime != null) {
            helper.setText(R.id.tv_time_length, getDateGap(nowTime, addTime));
        }

        // The url may list several pictures separated by commas, and only the first is loaded; for
        // example, "a.jpg,b.jpg" loads a.jpg.
        String url = item.getUrl();

        if (url != null) {
            String[] split = url.split(",");
            url = split[0];
        }

        // centerCrop fills the image view, and ic_workpic is shown if the load fails.
        Glide.with(mContext).load(url).centerCrop().error(R.mipmap.ic_workpic).into((ImageView) helper.getView(R.id.iv_worklistpic));
        int stateID = item.getStateID();
        helper.setText(R.id.tv_status, status[stateID - 1]);

        // stateID 1 shows the created icon, 2 to 4 show the ongoing icon, and 5 or above shows the
        // finished icon.
        if (stateID == 1) {
            helper.setImageResource(R.id.iv_status, R.mipmap.bg_created);
        } else if (stateID < 5) {
            helper.setImageResource(R.id.iv_status, R.mipmap.bg_ongoing);
        } else {
            helper.setImageResource(R.id.iv_status, R.mipmap.bg_finished);
        }

        //评价内容
        if (stateID == 5) {//已完毕
            if (item.getEvaluateContent() != null) {//有评价
                helper.setVisible(R.id.tv_evaluation, false);
                helper.setVisible(R.id.rb_evaluation, true);

                helper.setRating(R.id.rb_evaluation, Float.parseFloat(item.getEvaluate()));

            } else {//无评价，待评价

                helper.setVisible(R.id.tv_evaluation, true);
                helper.setVisible(R.id.rb_evaluation, false);

                helper.setText(R.id.tv_evaluation, "待评价");

            }
        } else {//未完毕
            helper.setVisible(R.id.tv_evaluation, true);
            helper.setVisible(R.id.rb_evaluation, false);

            helper.setText(R.id.tv_evaluation, "无");
        }

        // Registered on every row, so a tap on the evaluation area reaches the item child click
        // listener whatever the state.
        helper.addOnClickListener(R.id.rl_evaluation);//设置评价点击事件
    }


    /**
     * 两个时间之差，格式为“天 小时 分钟 秒”
     */
    public static String getDateGap(Date endDate, Date startDate) {
        // Splits the gap into days, hours, minutes and seconds; a gap of 90061000 ms gives
        // 1天1小时1分钟1秒. If startDate is later, the parts come out zero or negative, since Java
        // division and remainder keep the sign.
        long diff = endDate.getTime() - startDate.getTime();
        long day = diff / (1000 * 24 * 60 * 60);
        long hour = diff % (1000 * 24 * 60 * 60) / (1000 * 60 * 60);//去掉整天后的小时数
        long minute = diff % (1000 * 24 * 60 * 60) % (1000 * 60 * 60) / (1000 * 60);//去掉整小时后的分钟数
        long second = diff % (1000 * 24 * 60 * 60) % (1000 * 60 * 60) % (1000 * 60) / 1000;//去掉整分钟后的秒数
        return day + "天" + hour + "小时" + minute + "分钟" + "" + second + "秒";
    }

}
