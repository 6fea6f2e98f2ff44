package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DiaryWorkBean;
import com.teldavia.worker.util.ToolString;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeWorkAdapter extends BaseQuickAdapter<DiaryWorkBean.ListBean, BaseViewHolder> {
    private final String[] levelStrs = {"严重", "紧急", "一般"};
    private String[] status = {"未接单", "已接单", "已到达", "工作量预估", "操作票", "工作票", "处理中", "工作量确认", "工作完毕"};

    public HomeWorkAdapter() {
        super(R.layout.item_home_work, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiaryWorkBean.ListBean item) {
        helper.setText(R.id.tv_code, "编号：" + (item.getShowCode() == null ? "" : item.getShowCode()));
        helper.setText(R.id.tv_description, item.getTitle() == null ? "" : "故障标题：" + item.getTitle());
        //匹配问题紧急程度
        if (item.getLevel() > 0 && item.getLevel() < 4) {
            helper.setText(R.id.tv_level, levelStrs[item.getLevel() - 1]);
        }
        if (item.getLevel() == 1) {
            helper.setTextColor(R.id.tv_level, App.getInstance().getResources().getColor(R.color.Cr_fb2929));
        } else if (item.getLevel() == 3) {
            helper.setTextColor(R.id.tv_level, App.getInstance().getResources().getColor(R.color.Cr_666666));
        } else if (item.getLevel() == 2) {
            helper.setTextColor(R.id.tv_level, App.getInstance().getResources().getColor(R.color.Cr_8828a8));
        }
        //时间戳转换为时间
        Long time = Long.valueOf(item.getCreateTime());
        Date date = new Date(time);
        helper.setText(R.id.tv_time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
        helper.setText(R.id.tv_longtime, item.getTimes() == null ? "" : item.getTimes());
        helper.setText(R.id.tv_switch_name, item.getPlace() == null ? "" : item.getPlace());
        final String pics = item.getImagesJson();
        String path = pics != null ? pics.split(",")[0] : null;
        Glide.with(mContext).load(path).centerCrop().error(R.mipmap.ic_workpic).into((ImageView) helper.getView(R.id.iv_worklistpic));
        //状态
        int status = item.getOrderStatus();
        helper.setText(R.id.tv_status, this.status[status != 0 ? status / 2 : 0]);
        switch (item.getOrderStatus()) {
            case 0:
                helper.setBackgroundRes(R.id.rl_worklist, R.mipmap.ic_untreat);
                break;
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
                helper.setBackgroundRes(R.id.rl_worklist, R.mipmap.ic_ing);
                break;
            case 16:
                helper.setBackgroundRes(R.id.rl_worklist, R.mipmap.ic_plan_finish);
                break;
        }

        //提示 未读消息数
        TextView unReadTv = helper.getView(R.id.tv_unread_num);
        String groupId = item.getEmGroupId();
        if (!ToolString.isEmpty(groupId)) {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId, EMConversation.EMConversationType.GroupChat, true);
            int unreadMsgCount = conversation.getUnreadMsgCount();
            if (unreadMsgCount > 0) {
                unReadTv.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_unread_num, String.valueOf(unreadMsgCount));
            } else {
                unReadTv.setVisibility(View.GONE);
            }
        }
    }
}
