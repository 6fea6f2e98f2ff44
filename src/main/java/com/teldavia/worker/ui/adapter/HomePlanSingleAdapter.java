/*
 * Supplies one cell to a vlayout DelegateAdapter, shown through a SingleLayoutHelper whose side
 * margins space four plan-sized items evenly across the screen. setTitleText and setBackground
 * store the label and background resource. onCreateViewHolder reads both, so call them before the
 * view is created. onBindViewHolder only reapplies the text.
 */
package com.teldavia.worker.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.util.ToolDensity;

public class HomePlanSingleAdapter extends DelegateAdapter.Adapter<HomePlanSingleAdapter.ViewHolder> {
    /**
     * Zero means no background was set, and the layout's own background is kept.
     */
    private int backgroundResId;
    private String text;
    private SingleLayoutHelper singleLayoutHelper;

    public HomePlanSingleAdapter() {
        singleLayoutHelper = new SingleLayoutHelper();
        singleLayoutHelper.setMargin(getMargin(), getMargin(), getMargin(), 0);
    }

    /**
     * Takes the screen width, subtracts four item widths and divides the rest into five equal
     * gaps. For example, width 1080 and item size 216 give (1080 - 864) / 5 = 43, since integer
     * division drops the .2.
     */
    private int getMargin() {
        return (ToolDensity.getDisplayWidth(App.getInstance()) - App.getInstance().getResources().getDimensionPixelSize(R.dimen.item_home_plan_size) * 4) / 5;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return singleLayoutHelper;
    }

    @Override
    public HomePlanSingleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_home_plan_single, null);
        TextView textView = view.findViewById(R.id.tv_day_check);
        if (backgroundResId != 0) {
            textView.setBackgroundResource(backgroundResId);
        }
        if (text != null) {
            textView.setText(text);
            // Only for this exact title, the left margin becomes the dp8 dimension instead of the
            // computed gap. The top and right margins stay the computed gap and the bottom stays
            // 0.
            if ("工作人员".equals(text)) {
                singleLayoutHelper.setMargin(App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp8), getMargin(), getMargin(), 0);
            }
        }
        return new HomePlanSingleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomePlanSingleAdapter.ViewHolder holder, int position) {
        // The text is reapplied from the field on every bind, so a later setTitleText shows up on
        // rebind. The background is applied only at creation.
        holder.textView.setText(text);
    }

    /**
     * 设置背景
     */
    public void setBackground(int id) {
        this.backgroundResId = id;
    }

    public void setTitleText(String text) {
        this.text = text;
    }

    @Override
    public int getItemCount() {
        // The delegate always contributes exactly one item.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_day_check);
        }
    }
}
