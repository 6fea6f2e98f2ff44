/*
 * Builds a plan list that mixes date headers and work plan rows in one adapter. Each item reports
 * its view type. DateTitle always returns TYPE_1 and gets the title layout, while TYPE_2 items are
 * cast to WorkPlanBean and get the plan layout. For plan rows, the plan type chooses the work-type
 * label, and together with the status or the order status it chooses the icon.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.WorkPlanBean;

public class WorkPlanCalendarAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    public WorkPlanCalendarAdapter() {
        super(null);
        // Each view type is mapped to its layout here, before any item can be shown.
        addItemType(TYPE_1, R.layout.item_work_plan_title);
        addItemType(TYPE_2, R.layout.item_work_plan_1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_1:
                // The cast relies on every TYPE_1 item being a DateTitle, and the TYPE_2 cast on
                // every such item being a WorkPlanBean. Any other class reporting these types
                // fails with ClassCastException.
                DateTitle title = (DateTitle) item;
                helper.setText(R.id.tv_date, title.getDate() != null ? title.getDate() : "");
                break;
            case TYPE_2:

                WorkPlanBean bean = (WorkPlanBean) item;

                // Times are expected as a date and a time separated by a space, and only the
                // second token is shown, so "<date> 08:30" displays "08:30". A non-null value with
                // no space throws ArrayIndexOutOfBoundsException at the [1] lookup.
                String[] start_timeArray = bean.getStartTime() == null ? null : bean.getStartTime().split(" ");
                String[] close_timeArray = bean.getCloseTime() == null ? null : bean.getCloseTime().split(" ");

                helper.setText(R.id.tv_start_time, bean.getStartTime() == null ? "" : start_timeArray[1]);
                helper.setText(R.id.tv_end_time, bean.getCloseTime() == null ? "" : close_timeArray[1]);
                helper.setText(R.id.tv_trans_name, bean.getTransName() != null ? bean.getTransName() : "");

                // Only types "1" to "6" set a work-type label; any other type writes no label in
                // this pass.
                if ("1".equals(bean.getType())) {
                    helper.setText(R.id.tv_work_type, "巡视工作");
                } else if ("2".equals(bean.getType())) {
                    helper.setText(R.id.tv_work_type, "清扫工作");
                } else if ("3".equals(bean.getType())) {
                    helper.setText(R.id.tv_work_type, "其他工作");
                } else if ("4".equals(bean.getType())) {//报修工单
                    helper.setText(R.id.tv_work_type, "报修工单");

                    // Repair orders take their icon from the order status alone: "16" gives the
                    // icon ending in f, and every other value gives the one ending in u. The
                    // status block below has no type "4" branch, so it never overrides this
                    // choice.
                    if ("16".equals(bean.getOrderStatus())) {
                        helper.setBackgroundRes(R.id.v_icon, R.mipmap.ic_plan_workf);
                    } else {
                        helper.setBackgroundRes(R.id.v_icon, R.mipmap.ic_plan_worku);
                    }
                } else if ("5".equals(bean.getType())) {
                    helper.setText(R.id.tv_work_type, "低基任务");
                } else if ("6".equals(bean.getType())) {
                    helper.setText(R.id.tv_work_type, "施工任务");
                }

                // For types 1, 2, 3, 5 and 6, status 0 or 2 selects the icon ending in u, and
                // status 1 selects the one ending in f. Any other status sets no icon in this
                // pass.
                if (bean.getStatus() == 0 || 2 == bean.getStatus()) {
                    if ("1".equals(bean.getType())) {
                        helper.setBackgroundRes(R.id.v_icon, R.mipmap.ic_plan_touru);
                    } else if ("2".equals(bean.getType())) {
                        helper.setBackgroundRes(R.id.v_icon, R.mipmap.ic_plan_cleanu);
                    } else if ("3".equals(bean.getType())) {
                        helper.setBackgroundRes(R.id.v_icon, R.mipmap.ic_plan_otheru);
                    } else if ("5".equals(bean.getType())) {
                        helper.setBackgroundRes(R.id.v_icon, R.mipmap.ic_low_baseu);
                    } else if ("6".equals(bean.getType())) {
                        helper.setBackgroundRes(R.id.v_icon, R.mipmap.ic_constructionu);
                    }
                } else if (1 == bean.getStatus()) {
                    if ("1".equals(bean.getType())) {
                        helper.setBackgroundRes(R.id.v_icon, R.mipmap.ic_plan_tourf);
                    } else if ("2".equals(bean.getType())) {
                        helper.setBackgroundRes(R.id.v_icon, R.mipmap.ic_plan_cleanf);
                    } else if ("3".equals(bean.getType())) {
                        helper.setBackgroundRes(R.id.v_icon, R.mipmap.ic_plan_otherf);
                    } else if ("5".equals(bean.getType())) {
                        helper.setBackgroundRes(R.id.v_icon, R.mipmap.ic_low_basef);
                    } else if ("6".equals(bean.getType())) {
                        helper.setBackgroundRes(R.id.v_icon, R.mipmap.ic_constructionf);
                    }
                }

                break;
        }
    }

    /**
     * Header entry holding the date text, which convert shows as an empty string when it is null.
     */
    public static class DateTitle implements MultiItemEntity {
        private String date;

        public DateTitle() {

        }

        public DateTitle(String date) {
            this.date = date;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        @Override
        public int getItemType() {
            return WorkPlanCalendarAdapter.TYPE_1;
        }
    }
}
