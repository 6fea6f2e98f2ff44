/*
 * Binds ObjlistBean rows. It shows the content text, the handing-in user with a label, and the
 * takeover user name, and turns the audit field into a status line.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.ObjlistBean;

public class ObjlistAdapter extends BaseQuickAdapter<ObjlistBean, BaseViewHolder> {
    public ObjlistAdapter() {
        super(R.layout.item_objection, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ObjlistBean item) {
        helper.setText(R.id.tv_context, item.getContext());
        helper.setText(R.id.tv_handin, "交班人：" + item.getHandinUserName());
        helper.setText(R.id.tv_handout, item.getTakeoverUserName());
        // Comparing from the literal means a null audit does not throw. Here "1" and "0" give the
        // two approval results, and any other value, including null, shows the pending label.
        if ("1".equals(item.getAudit())) {
            helper.setText(R.id.tv_status, "审批意见：同意");
        } else if ("0".equals(item.getAudit())) {
            helper.setText(R.id.tv_status, "审批意见：不同意");
        } else {
            helper.setText(R.id.tv_status, "待审批");
        }

    }
}
