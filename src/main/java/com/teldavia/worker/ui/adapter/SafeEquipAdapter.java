/*
 * Binds each safety tool record to one row of the item_handgoods layout. Each row shows the name
 * and count, the test date, the next test date, the placement date and the tester, each with a
 * fixed label and "暂无" when the value is null. A picture is loaded through Glide.
 */
package com.teldavia.worker.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.SafetyToolListBean;

public class SafeEquipAdapter extends BaseQuickAdapter<SafetyToolListBean, BaseViewHolder> {

    /**
     * Passes a null data list, so the adapter starts with no rows.
     */
    public SafeEquipAdapter() {
        super(R.layout.item_handgoods, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafetyToolListBean item) {

        helper.setText(R.id.tv_goodname, item.getName() == null ? "" : item.getName());
        helper.setText(R.id.tv_number, item.getCount());

        helper.setText(R.id.tv_now, "试验日期："+ (item.getNowannualDate() == null ? "暂无" : item.getNowannualDate()));
        helper.setText(R.id.tv_next, "下次试验日期："+ (item.getNextannualDate() == null ? "暂无" : item.getNextannualDate()));
        helper.setText(R.id.tv_put, "投放日期："+ (item.getServiceDate() == null ? "暂无" : item.getServiceDate()));
        helper.setText(R.id.tv_person, item.getAnnualPerson()== null ? "试验人员：暂无" : "试验人员："+item.getAnnualPerson());
        helper.setVisible(R.id.tv_change,true);
        // The tip is shown only when the name equals the literal "安全帽" exactly; any other name,
        // including null, hides it.
        helper.setVisible(R.id.tv_tip, "安全帽".equals(item.getName()));
        if (item.getPicture() != null) {
            Glide.with(mContext).load(item.getPicture()).error(R.mipmap.ic_safeequip).into((ImageView) helper.getView(R.id.iv_tranpic));
        }


    }
}
