/*
 * Shows a list of tour items as vlayout rows, each with a status checkbox, a name and an optional
 * right-hand icon, and records each checkbox tap into the item it belongs to. The caller passes in
 * the list, the offset initialPosition and whether rows are clickable, and sets through setShow
 * whether the icon shows. Click handlers are attached once per created view and map the holder's
 * adapter position back to a list index. onBindViewHolder paints the checkbox from each item's
 * check, status and column code. Taps change the items of the same list object that getDataList
 * returns.
 */
package com.teldavia.worker.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TourBean;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.TourCheckBox;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡视条目adapter
 */
public class TourItemAdapter extends DelegateAdapter.Adapter<TourItemAdapter.ViewHolder> {

    /**
     * Replaced, not copied, by the constructor or setList when they get a non-null list; taps
     * change its items in place.
     */
    private List<TourBean> list = new ArrayList<>();
    private LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
    private OnItemClickListener onItemClickListener;
    /**
     * Read on every bind to show or hide ivRight; setShow must run before the first bind because
     * the value is unboxed there.
     */
    private Boolean isshow;
    private boolean itemClickable = true;
    /**
     * Subtracted from a holder's adapter position to get an index into list, e.g. adapter position
     * 5 with initialPosition 3 reads list index 2.
     */
    private int initialPosition;
    private OnToImageClickListener onToImageClickListener;

    public TourItemAdapter(List<TourBean> tourBeans, int initialPosition, boolean itemClickable) {
        // Rows get 15dp padding on the left, right and bottom and none on top, with a light grey
        // background behind the block.
        int padding = ToolDensity.dip2px(App.getInstance(), 15);
        linearLayoutHelper.setPadding(padding, 0, padding, padding);
        linearLayoutHelper.setBgColor(Color.parseColor("#fafafa"));
        if (tourBeans != null) {
            list = tourBeans;
        }
        this.initialPosition = initialPosition;
        this.itemClickable = itemClickable;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @Override
    public TourItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_tour, null);
        final TourItemAdapter.ViewHolder holder = new TourItemAdapter.ViewHolder(view);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onToImageClickListener != null) {
                    // A holder with no current adapter position, such as one being removed, has
                    // its tap dropped instead of being mapped to a wrong index.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    int p = holder.getAdapterPosition() - initialPosition;
                    onToImageClickListener.onToImageClick(p);
                }
            }
        });
        holder.tcbStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                int p = holder.getAdapterPosition() - initialPosition;
                // Tap cycle: an unchecked item becomes checked with status true; a checked item
                // then flips status between true and false on each tap and never returns to
                // unchecked.
                TourBean tourBean = list.get(p);
                //未选择
                if (!tourBean.isCheck()) {
                    tourBean.setCheck(true);
                    tourBean.setStatus(true);
                    holder.tcbStatus.setBackgroundResource(R.mipmap.checkbox_pressed);
                } else {//已选择
                    if (tourBean.isStatus()) {
                        tourBean.setStatus(false);
                        holder.tcbStatus.setBackgroundResource(R.mipmap.ic_pic_delete);
                    } else {
                        tourBean.setStatus(true);
                        holder.tcbStatus.setBackgroundResource(R.mipmap.checkbox_pressed);
                    }
                }
                // The listener is called after the item and icon are updated, so it sees the new
                // state at index p.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(p);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(TourItemAdapter.ViewHolder holder, int position) {
        TourBean tourBean = list.get(position);
        // A null name shows as an empty string.
        holder.tvContent.setText(tourBean.getName() == null ? "" : tourBean.getName());
        // Clickable rows draw the user's choice: unchecked shows the normal box, checked with
        // status true the pressed box, checked with status false the delete icon.
        if (itemClickable) {//是否可点击
            if (tourBean.isCheck()) {
                if (tourBean.isStatus()) {
                    holder.tcbStatus.setBackgroundResource(R.mipmap.checkbox_pressed);
                } else {
                    holder.tcbStatus.setBackgroundResource(R.mipmap.ic_pic_delete);
                }
            } else {
                holder.tcbStatus.setBackgroundResource(R.mipmap.checkbox_normal);
            }
        } else {
            // Read-only rows ignore taps and take their icon from the column code: "0" shows the
            // delete icon, and any other value, null included, shows the pressed box.
            holder.tcbStatus.setClickable(itemClickable);
            if ("0".equals(tourBean.getColumnCode())) {
                holder.tcbStatus.setBackgroundResource(R.mipmap.ic_pic_delete);
            } else {
                holder.tcbStatus.setBackgroundResource(R.mipmap.checkbox_pressed);
            }
        }
        if (isshow) {
            holder.ivRight.setVisibility(View.VISIBLE);
        } else {
            holder.ivRight.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 设置数据
     */
    public void setList(List<TourBean> tourBeans, int initialPosition) {
        // A null list keeps the current one, while initialPosition is always replaced; neither
        // change notifies the view.
        if (tourBeans != null) {
            this.list = tourBeans;
        }
        this.initialPosition = initialPosition;
    }

    /**
     * 获取修改后的数据
     */
    public List<TourBean> getDataList() {
        // Returns the live list, so it includes every status change made by taps.
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnToImageClickListener(OnToImageClickListener onToImageClickListener) {
        this.onToImageClickListener = onToImageClickListener;
    }

    /**
     * 设置图标是否显示
     */
    public void 	setShow(boolean b) {
        isshow = b;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnToImageClickListener {
        void onToImageClick(int position);
    }

    /**
     * Its three fields are filled by ButterKnife.bind, which throws if the row layout lacks any of
     * the ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tcb_status)
        TourCheckBox tcbStatus;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_right)
        ImageView ivRight;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
