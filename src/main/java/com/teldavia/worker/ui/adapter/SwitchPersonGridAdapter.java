/*
 * Shows a list of people as a four-column grid section inside a vlayout DelegateAdapter, loads
 * each avatar with Glide and reports taps through an item listener. The constructor and setList
 * share the list and initialPosition fields. The list drives binding and counting. initialPosition
 * turns the global position that RecyclerView reports back into an index into this list when a
 * cell is tapped. getGap sizes the gaps so that four fixed-size cells and five gaps fill the
 * screen width.
 */
package com.teldavia.worker.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.SwitchPersonBean;
import com.teldavia.worker.util.ToolDensity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class SwitchPersonGridAdapter extends DelegateAdapter.Adapter<SwitchPersonGridAdapter.ViewHolder> {
    private List<SwitchPersonBean> list = new ArrayList<>();
    private GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
    private int initialPosition;

    public SwitchPersonGridAdapter(List<SwitchPersonBean> nodeList, int pos) {
        gridLayoutHelper.setGap(getGap());
        gridLayoutHelper.setMargin(getGap(), getGap(), getGap(), 0);

        // With auto-expand off, a partly filled last row keeps the normal column width instead of
        // stretching its cells.
        gridLayoutHelper.setAutoExpand(false);
        if (nodeList != null) {
            list = nodeList;
        }
        initialPosition = pos;
    }

    /**
     * Splits the width left after four item_home_plan_size cells into five equal gaps: two edges
     * and three between columns. For example, a 1080 px screen with 240 px cells gives (1080 -
     * 960) / 5 = 24 px, and integer division drops any remainder.
     */
    private int getGap() {
        return ( ToolDensity.getDisplayWidth(App.getInstance()) - App.getInstance().getResources().
                getDimensionPixelSize(R.dimen.item_home_plan_size) *4 )/5 ;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return gridLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_work_detail_person, null);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // pos must be the global adapter position of this section's first cell. With pos
                // 3, a tap at global position 5 gives list index 2.
                int pos = holder.getAdapterPosition() - initialPosition;
                if (onItemClickListener != null) onItemClickListener.onItemClick(list.get(pos));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(list.get(position).getName());
        holder.tvPhone.setText(list.get(position).getPhone());
        Glide.with(App.getInstance()).load(list.get(position).getLogo()).into(holder.rivHeadPhoto);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the old list when nodeList is null but always replaces the offset. No change
     * notification is sent here, so the caller must refresh the view.
     */
    public void setList(List<SwitchPersonBean> nodeList, int pos) {
        if (nodeList != null) {
            list = nodeList;
        }
        initialPosition = pos;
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(SwitchPersonBean nodeBean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
