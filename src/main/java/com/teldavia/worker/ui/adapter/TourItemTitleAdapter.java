/*
 * Shows one tappable header row, with a title and an indicator icon, inside a vlayout
 * DelegateAdapter list. The title comes from the constructor or setData, and the icon from the
 * isAllRight flag. A tap anywhere on the row is forwarded to the OnItemClickListener. The setters
 * do not notify the adapter, so new values appear at the next bind.
 */
package com.teldavia.worker.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.util.ToolDensity;

public class TourItemTitleAdapter extends DelegateAdapter.Adapter<TourItemTitleAdapter.ViewHolder> {
    private SingleLayoutHelper singleLayoutHelper;
    private OnItemClickListener onItemClickListener;
    private String data;
    /**
     * Picks the indicator: true shows ic_itemjian, false shows ic_jian.
     */
    private boolean isAllRight = false;

    public void setAllRight(boolean is){isAllRight = is;}

    public TourItemTitleAdapter(String title) {
        singleLayoutHelper = new SingleLayoutHelper();
        // Only a top margin of 15dp, converted to pixels, separates this header from the row above
        // it.
        singleLayoutHelper.setMargin(0,ToolDensity.dip2px(App.getInstance(),15.0f),0,0);
        data = title;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {//返回一个LayoutHelper
        return singleLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {//创建ViewHolder，一般直接加载布局即可
        LinearLayout root = (LinearLayout) LayoutInflater.from(App.getInstance()).inflate(
                R.layout.item_tour_title,null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        root.setLayoutParams(params);
        // The listener field is read at click time, so it can be set or replaced after the row
        // exists. While it is null, a tap does nothing.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick();
                }
            }
        });
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {//传入数据，绑定到ViewHolder
        // A null title is shown as an empty string.
        holder.tvTitle.setText(data == null ? "" : data);

        if (isAllRight){
            holder.ivTourExtend.setBackgroundResource(R.mipmap.ic_itemjian);
        } else {
            holder.ivTourExtend.setBackgroundResource(R.mipmap.ic_jian);
        }
    }

    @Override
    public int getItemCount() {//返回数组个数
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivTourExtend;

        public ViewHolder(View view){
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            ivTourExtend = (ImageView) view.findViewById(R.id.iv_tour_extend);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The callback takes no arguments because the adapter has only one row, so there is no
     * position to pass.
     */
    public interface OnItemClickListener {
        public void onItemClick();
    }

    public void setData(String data){
        this.data = data;
    }

}
