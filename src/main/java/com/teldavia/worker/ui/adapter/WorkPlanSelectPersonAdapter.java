/*
 * Lists execution candidates by name, with a selection icon that follows each bean's own selected
 * flag.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.WorkPlanExecutePersonBean;

public class WorkPlanSelectPersonAdapter extends BaseQuickAdapter<WorkPlanExecutePersonBean, BaseViewHolder> {
    public WorkPlanSelectPersonAdapter() {
        super(R.layout.item_work_plan_select, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkPlanExecutePersonBean item) {

        helper.setText(R.id.tv_name,item.getName()==null ? "" : item.getName());
        // Both states set the background explicitly, so a recycled row never keeps another
        // person's icon. A null name shows as empty text.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.iv_select, R.mipmap.ic_select_right);
        } else {
            helper.setBackgroundRes(R.id.iv_select, R.mipmap.ic_unselect_right);
        }
    }
}
