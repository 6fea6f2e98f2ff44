/*
 * Binds TransBean names into rows. While the host MainActivity's searchList flag is false, the
 * first row gets black text on a white background and every other row gets white text on a
 * transparent one. The adapter's context must be a MainActivity, or the cast throws
 * ClassCastException.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.ui.activity.MainActivity;

public class HomeTransListAdapter extends BaseQuickAdapter<TransBean, BaseViewHolder> {
    public HomeTransListAdapter() {
        super(R.layout.item_home_trans_list, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, TransBean item) {
        // A null name is shown as an empty string.
        holder.setText(R.id.tv_goods, item.getName() == null ? "" : item.getName());
        // When searchList is true, no colours are set here and the row keeps whatever colours its
        // views already have.
        if (!((MainActivity) mContext).searchList) {
            holder.setTextColor(R.id.tv_goods, holder.getPosition() == 0 ?
                    mContext.getResources().getColor(R.color.black) :
                    mContext.getResources().getColor(R.color.white));
            holder.setBackgroundColor(R.id.tl_goods, holder.getPosition() == 0 ?
                    mContext.getResources().getColor(R.color.white) :
                    mContext.getResources().getColor(R.color.transparent));
        }
    }
}
