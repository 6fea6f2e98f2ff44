/*
 * Binds warning messages into item_warnlist rows. Each row gets a formatted creation time, the
 * title and body, a review-state label with its own colour, and an icon picked from keywords found
 * in the title.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.MessageBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WarnListAdapter extends BaseQuickAdapter<MessageBean.ListBean, BaseViewHolder> {

    public WarnListAdapter() {
        super(R.layout.item_warnlist, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.ListBean item) {
        // createTime holds epoch milliseconds as a string, is parsed with Long.valueOf and is
        // formatted in the device's default time zone; for example "1000" shows as 1970-01-01
        // 00:00:01 under UTC. A null time shows a blank, and a non-numeric string throws
        // NumberFormatException.
        if (item.getCreateTime()!=null){

            Long time=Long.valueOf(item.getCreateTime());
            Date date=new Date(time);
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            helper.setText(R.id.tv_time, sdf.format(date));
        }else {
            helper.setText(R.id.tv_time, "");
        }
        helper.setText(R.id.tv_msg_type, "标题：" + item.getTitle());

        helper.setText(R.id.tv_msg_context, item.getContext());

        // Only warnStatus "1" and "2" set the label and its colour; other values leave both
        // untouched.
        if ("1".equals(item.getWarnStatus())) {
            helper.setText(R.id.tv_status,"未复核");
            helper.setTextColor(R.id.tv_status, App.getInstance().getResources().getColor(R.color.Cr_fb2929));

        }else if ("2".equals(item.getWarnStatus())){
            helper.setText(R.id.tv_status,"已复核");
            helper.setTextColor(R.id.tv_status, App.getInstance().getResources().getColor(R.color.Cr_5081e0));
        }

        // The keywords are tested in this order and the first match wins, so a title containing
        // both the first and second keyword gets the first icon. A title matching none leaves the
        // icon background untouched.
        if (item.getTitle().contains("电流")){
            helper.setBackgroundRes(R.id.iv_icon,R.mipmap.ic_warnlist_dianliu);
        }else if (item.getTitle().contains("电压")){
            helper.setBackgroundRes(R.id.iv_icon,R.mipmap.ic_warnlist_dianya);
        }else if (item.getTitle().contains("环境")){
            helper.setBackgroundRes(R.id.iv_icon,R.mipmap.ic_warnlist_envir);
        }else if (item.getTitle().contains("开关")){
            helper.setBackgroundRes(R.id.iv_icon,R.mipmap.ic_warnlist_kaiguan);
        }else if (item.getTitle().contains("温度")){
            helper.setBackgroundRes(R.id.iv_icon,R.mipmap.ic_warnlist_tem);
        }



    }
}
