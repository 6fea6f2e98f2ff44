/*
 * Fills each row of item_alertlist from a TicketBean.ListBean. The date, category, warning type,
 * getTransName value, description and state text are set directly. The level code picks a label
 * and a background, the state id picks the status color, and the category name picks a colored
 * circle icon. The adapter is built with null initial data.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TicketBean;

public class AlertListAdapter extends BaseQuickAdapter<TicketBean.ListBean,BaseViewHolder> {
    public AlertListAdapter() {
        super(R.layout.item_alertlist,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketBean.ListBean item) {
        // A null create time clears the date view.
        if (item.getCreateTime()!=null){
            helper.setText(R.id.tv_date,item.getCreateTime());
        }else {
            helper.setText(R.id.tv_date,"");
        }
        helper.setText(R.id.tv_title,item.getParentTypeName());
        helper.setText(R.id.tv_type,item.getWarnTypeName());
        helper.setText(R.id.tv_trans,item.getTransName());
        helper.setText(R.id.tv_detail,item.getDescription());
        // Level codes "1", "2" and "3" map to the labels severe, warning and reminder. Any other
        // code leaves the label text as it was last set on this view.
        if ("1".equals(item.getLevel())){
            helper.setText(R.id.tv_level,"严重");
        }
        if ("2".equals(item.getLevel())){
            helper.setText(R.id.tv_level,"警告");
        }
        if ("3".equals(item.getLevel())){
            helper.setText(R.id.tv_level,"提醒");
        }
        helper.setText(R.id.tv_status,item.getState());
        // State ids 1 to 4 each pick a status color. Other ids keep the color the view already
        // had.
        if (item.getStateID()==1){
            helper.setTextColor(R.id.tv_status, App.getInstance().getResources().getColor(R.color.Cr_e4002b));
        }
        else if (item.getStateID()==2){
            helper.setTextColor(R.id.tv_status,App.getInstance().getResources().getColor(R.color.Cr_ff560b));
        }
        else if (item.getStateID()==3){
            helper.setTextColor(R.id.tv_status,App.getInstance().getResources().getColor(R.color.Cr_08a665));
        }
        else if (item.getStateID()==4){
            helper.setTextColor(R.id.tv_status,App.getInstance().getResources().getColor(R.color.Cr_5081e0));
        }
        // Switching on a String throws NullPointerException when the category name is null. The
        // cases are environment, switch position change, equipment, protection, limit-exceeded,
        // work order and communication alarms. An unlisted category clears the icon.
        switch (item.getParentTypeName()) {
            case "环境告警":
                helper.setImageResource(R.id.iv_icon, R.drawable.circle_b42ddb);
                break;
            case "开关变位告警":
                helper.setImageResource(R.id.iv_icon, R.drawable.circle_fe6c6d);
                break;
            case "设备告警":
                helper.setImageResource(R.id.iv_icon, R.drawable.circle_f2ce70);
                break;
            case "保护告警":
                helper.setImageResource(R.id.iv_icon, R.drawable.circle_16cbbd);
                break;
            case "越限告警":
                helper.setImageResource(R.id.iv_icon, R.drawable.circle_7294fe);
                break;
            case "工单告警":
                helper.setImageResource(R.id.iv_icon, R.drawable.circle_424eff);
                break;
            case "通信告警":
                helper.setImageResource(R.id.iv_icon, R.drawable.circle_ed70f2);
                break;
            default:
                helper.setImageBitmap(R.id.iv_icon, null);
                break;
        }

        // The same level codes choose the label background, and other codes leave it unchanged. A
        // null level throws here.
        switch (item.getLevel()) {
            case "1":
                helper.setBackgroundRes(R.id.tv_level, R.mipmap.alert_level_1);
                break;
            case "2":
                helper.setBackgroundRes(R.id.tv_level, R.mipmap.alert_level_2);
                break;
            case "3":
                helper.setBackgroundRes(R.id.tv_level, R.mipmap.alert_level_3);
                break;
        }

    }
}
