/*
 * Shows one text row per work-order equipment item with its quantity, unit price and subtotal in a
 * RecyclerView. Callers pass the list through setData, which swaps in an empty list for null, so
 * getItemCount and onBindViewHolder never see a null list. Each row is a plain TextView built in
 * code with padding on all sides, with no layout file.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldavia.worker.model.bean.OrderInfoNewOrderBean;
import com.teldavia.worker.util.ToolDensity;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单工作范围:每行一项设备的数量、单价和小计
 */
public class OrderInfoWorkRangeAapter extends RecyclerView.Adapter<OrderInfoWorkRangeAapter.ViewHolder> {

    private final Context context;
    private List<OrderInfoNewOrderBean.DataBean.WorkOrderEquipmentListBean> data = new ArrayList<>();

    public OrderInfoWorkRangeAapter(Context context) {
        this.context = context;
    }

    public void setData(List<OrderInfoNewOrderBean.DataBean.WorkOrderEquipmentListBean> data) {
        // Null becomes an empty list, so the row count is 0. A non-null list is kept as given
        // rather than copied, so later changes to it show up the next time rows are bound.
        this.data = data == null ? new ArrayList<OrderInfoNewOrderBean.DataBean.WorkOrderEquipmentListBean>() : data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        int padding = ToolDensity.dip2px(context, 8);
        tv.setPadding(padding, padding, padding, padding);
        return new ViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderInfoNewOrderBean.DataBean.WorkOrderEquipmentListBean bean = data.get(position);
        // The subtotal goes through doubleValue(), so a subtotal of 12.50 prints as 12.5. Quantity
        // and price are joined into the string as they are.
        holder.tv.setText("数量:" + bean.getEquipmentNumber() + "  单价:¥" + bean.getPrice()
                + "  小计:¥" + bean.getSubtotal().doubleValue());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the row's TextView so binding can set text without looking the view up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        ViewHolder(TextView itemView) {
            super(itemView);
            tv = itemView;
        }
    }
}
