/*
 * Shows plans as a sectioned list in which TYPE_1 items are title rows and TYPE_2 items are plan
 * rows. BaseMultiItemQuickAdapter picks the layout registered for each type in the constructor. A
 * plan row shows its code and its kind, with either a start time or a begin and end window. It
 * also shows a status label, which for most status values comes with a background image.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DiaryPlanListBean;
import com.teldavia.worker.model.bean.DiaryPlanListBean1;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomePlanAdapterNew extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Items must return one of these values from getItemType to get one of the layouts registered
     * below.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public HomePlanAdapterNew(List<MultiItemEntity> data) {
        super(data);
        // 后面会根据这个类型，判断加载那个布局文件
        addItemType(TYPE_1, R.layout.item_home_plan_title);
        addItemType(TYPE_2, R.layout.item_home_plan);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_1:
                // The casts require each TYPE_1 item to be a DiaryPlanListBean1 and each TYPE_2
                // item to be a DiaryPlanListBean; any other class throws ClassCastException.
                DiaryPlanListBean1 content = (DiaryPlanListBean1) item;
                helper.setText(R.id.tv_title, content.getTitle());
                break;
            case TYPE_2:

                DiaryPlanListBean content2 = (DiaryPlanListBean) item;
                helper.setText(R.id.tv_code,"编号：" +content2.getCode());
                // Type "1" is a daily inspection. Only its start time is shown, as HH:mm:ss, so
                // rl_time is hidden and tv_time emptied; the room name is fixed text.
                if ("1".equals(content2.getType())){
                    helper.setText(R.id.tv_type, "日常巡检");
                    helper.setText(R.id.tv_switch_name, "配电室名称：智造大街配电室");
                    helper.setText(R.id.tv_timestatus, "巡检开始时间");
                    helper.setVisible(R.id.rl_time, false);
                    Long creatTime = Long.valueOf(content2.getCreateTime());
                    Date date = new Date(creatTime);
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
                    helper.setText(R.id.tv_createtime, format.format(date));
                    helper.setText(R.id.tv_time, "");
                }else if ("2".equals(content2.getType())) {
                    helper.setText(R.id.tv_type, "运行操作");
                    helper.setText(R.id.tv_switch_name, "操作内容：" + content2.getCommon());
                    helper.setText(R.id.tv_timestatus, "规定开始时间");
                    helper.setText(R.id.tv_timestatus2, "规定结束时间");
                    helper.setVisible(R.id.rl_time, true);
                    // Type "2" is a run operation with a begin and end window. Both strings are
                    // parsed as epoch milliseconds, and Long.valueOf throws NumberFormatException
                    // on null or non-numeric text.
                    String beginTime = content2.getBeginTime();
                    String endTime = content2.getEndTime();
                        Long beginTime1 = Long.valueOf(beginTime);
                        Long endTime1 = Long.valueOf(endTime);
                        Date date1 = new Date(beginTime1);
                        Date date2 = new Date(endTime1);
                        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        helper.setText(R.id.tv_createtime, format1.format(date1));
                        helper.setText(R.id.tv_time, format1.format(date2));

                }
                // Status "0", "1" and "2" each set a background image and a label. Status "3" sets
                // only the label 未巡检, so rl_all keeps the background it already has, and any other
                // value changes neither.
                if ("0".equals(content2.getStatus())) {
                    helper.setBackgroundRes(R.id.rl_all, R.mipmap.ic_plan_untreat);
                    helper.setText(R.id.tv_status, "待处理");
                } else if ("1".equals(content2.getStatus())) {
                    helper.setBackgroundRes(R.id.rl_all, R.mipmap.ic_plan_ing);
                    helper.setText(R.id.tv_status, "处理中");
                } else if ("2".equals(content2.getStatus())) {
                    helper.setText(R.id.tv_status, "已完成");
                    helper.setBackgroundRes(R.id.rl_all, R.mipmap.ic_plan_finish);

                } else if ("3".equals(content2.getStatus())) {
                    helper.setText(R.id.tv_status, "未巡检");
                }

                break;
        }

    }
}
