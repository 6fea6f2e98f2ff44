/*
 * Lays out authorised users as a four-column grid section inside a vlayout delegate adapter chain.
 * Each cell shows a name, phone and post, and taps are reported to an optional listener. The grid
 * helper is built once in the constructor, with gaps computed from the screen width, and is
 * returned for every layout request. initialPosition records where this section starts in the
 * overall adapter, so a tap's position can be turned back into an index in list.
 */
package com.teldavia.worker.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.WorkOrderDetailBean;
import com.teldavia.worker.util.ToolDensity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class WorkDetailPersonGridAdapter extends DelegateAdapter.Adapter<WorkDetailPersonGridAdapter.ViewHolder> {

    /**
     * Never null: it starts as an empty list and is only replaced by non-null arguments.
     */
    private List<WorkOrderDetailBean.AuthUsersListBean> list;
    private int initialPosition;
    private GridLayoutHelper gridLayoutHelper;
    private OnItemClickListener onItemClickListener;

    public WorkDetailPersonGridAdapter(List<WorkOrderDetailBean.AuthUsersListBean> list, int initialPosition) {
        this.list = new ArrayList<>();
        this.gridLayoutHelper = new GridLayoutHelper(4);
        // The same gap is used between cells and on the left, top and right edges, with no bottom
        // margin.
        int gap = getGap();
        gridLayoutHelper.setGap(gap);
        gridLayoutHelper.setMargin(gap, gap, gap, 0);
        gridLayoutHelper.setAutoExpand(false);//是否自动填充空白区域
        if (list != null) {
            this.list = list;
        }
        this.initialPosition = initialPosition;
    }

    /**
     * Splits the width left over after four item widths into five equal spaces, because four cells
     * have five gaps counting both edges. Example: a width of 1080 px and an item size of 200 px
     * give (1080 - 800) / 5 = 56 px. Integer division drops any remainder.
     */
    private int getGap() {
        return (ToolDensity.getDisplayWidth(App.getInstance())
                - App.getInstance().getResources().getDimensionPixelSize(R.dimen.item_home_plan_size) * 4) / 5;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return gridLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_work_detail_person, null);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION means the holder has no current adapter position, so the tap is
                // ignored rather than indexing the list.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Converts the overall position to a list index: with initialPosition 3, a tap at
                // adapter position 5 reads list item 2.
                int position = adapterPosition - initialPosition;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(list.get(position));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Name, phone and post are all written on every bind, so a recycled cell keeps nothing
        // from its previous user.
        holder.tvName.setText(list.get(position).getName());
        holder.tvPhone.setText(list.get(position).getPhone());
        // Post is set only when it is non-null. Otherwise the view is cleared.
        if (list.get(position).getPost() != null) holder.tvPosition.setText(list.get(position).getPost());
        else holder.tvPosition.setText("");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_head_photo)
        RoundedImageView rivHeadPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.v_phone)
        View vPhone;
        @BindView(R.id.tv_phone)
        TextView tvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Replaces the data and the offset only. A null list keeps the current one, and no notify call
     * is made here.
     */
    public void setList(List<WorkOrderDetailBean.AuthUsersListBean> list, int initialPosition) {
        if (list != null) {
            this.list = list;
        }
        this.initialPosition = initialPosition;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the bean of the tapped cell, found through the initialPosition offset.
     */
    public interface OnItemClickListener {
        void onItemClick(WorkOrderDetailBean.AuthUsersListBean bean);
    }
}
