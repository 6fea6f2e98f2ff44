/*
 * Lays out plan entries as a four-column grid section of a vlayout DelegateAdapter and colours
 * each tile by the entry's type and status codes. The constructor derives one spacing value from
 * screen width so that four fixed-size tiles and five equal gaps fill a row. onBindViewHolder
 * picks the tile colour, status label and number badge from type, status, statuse and unattend.
 * For type "1" it also branches on the app's role code. A click becomes an index into list by
 * subtracting initialPosition, so setList must keep that offset in step with where this section
 * starts in the combined adapter.
 */
package com.teldavia.worker.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DiaryPlanListBean;
import com.teldavia.worker.util.ToolDensity;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds the list by reference, so the caller's list and this adapter share one instance.
 */
public class HomePlanGridAdapter extends DelegateAdapter.Adapter<HomePlanGridAdapter.ViewHolder> {

    /**
     * Starts empty so that getItemCount returns 0, not throws, when a null list is passed in.
     */
    private List<DiaryPlanListBean> list = new ArrayList<>();
    /**
     * The 4 is the span count and matches the factor of 4 in getGap.
     */
    private GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
    /**
     * Position of this section's first item in the combined DelegateAdapter; the click handler
     * subtracts it.
     */
    private int initialPosition;

    /**
     * Stays null until setOnItemClickListener is called; clicks before that are only logged.
     */
    private OnItemClickListener onItemClickListener;

    public HomePlanGridAdapter(List<DiaryPlanListBean> list, int initialPosition) {
        // The same value serves as the gap between cells and as the left, top and right margin;
        // the bottom margin is 0. Example: a width of 1080 px and a 240 px tile give (1080 - 960)
        // / 5 = 24 px.
        gridLayoutHelper.setGap(getGap());
        gridLayoutHelper.setMargin(getGap(), getGap(), getGap(), 0);
        // With auto-expand off, a last row of fewer than four tiles keeps each tile one column
        // wide instead of stretching them to fill the row.
        gridLayoutHelper.setAutoExpand(false);
        if (list != null) {
            this.list = list;
        }
        this.initialPosition = initialPosition;
    }

    /**
     * Reads screen width and dimension through the App singleton, so it needs App initialised
     * before construction. Integer division truncates the result: (1080 - 4 * 250) / 5 = 80 / 5 =
     * 16.
     */
    private int getGap() {
        return (ToolDensity.getDisplayWidth(App.getInstance()) - App.getInstance().getResources().getDimensionPixelSize(R.dimen.item_home_plan_size) * 4) / 5;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return gridLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout attributes on the root of item_homeplan are not turned
        // into layout params; the layout helper positions the view instead.
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_homeplan, null);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter position counts across all sections. Example: section starts at 3
                // and the holder is at 5, so the index is 2. A holder with no position is ignored.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                int position = holder.getAdapterPosition() - initialPosition;
                KLog.e(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        return holder;
    }

    /**
     * Uses three branches. Type "2" is coloured by status alone. Type "1" under role SPOTDUTY uses
     * status unless unattend is 1. Type "1" under any other role uses time when unattend is 1 and
     * status when unattend is 0, 2 or 3. The name line at the end runs for every entry.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Type "2" hides rlNumber and clears tvTime, so neither keeps what the previous item
        // left.
        if("2".equals(list.get(position).getType())){
            //巡视
            holder.rlNumber.setVisibility(View.GONE);
            holder.tvTime.setText("");
            // Status "0" gets the orange colours; "1" and "2" share the green colours and differ
            // only in label.
            if ("0".equals(list.get(position).getStatus())) {
                //待处理
                holder.rlAll.setBackgroundResource(R.color.Cr_ffc600);
                holder.tvStatus.setText("待处理");
                holder.rlStatus.setBackgroundResource(R.drawable.background_f99c2e_corner);
            } else if ("2".equals(list.get(position).getStatus())) {
                //已完成
                holder.rlAll.setBackgroundResource(R.color.Cr_abddac);
                holder.tvStatus.setText("已完成");
                holder.rlStatus.setBackgroundResource(R.drawable.background_88c789_corner);
            } else if ("1".equals(list.get(position).getStatus())) {
                //处理中
                holder.rlAll.setBackgroundResource(R.color.Cr_abddac);
                holder.tvStatus.setText("处理中");
                holder.rlStatus.setBackgroundResource(R.drawable.background_88c789_corner);
            }
        }else if("1".equals(list.get(position).getType())&&"SPOTDUTY".equals(App.getInstance().getRoleCode())){
                //巡检
            if (list.get(position).getCreateTime() != null) {
                // createTime must hold epoch milliseconds as digits; a non-numeric string throws
                // NumberFormatException. HH:mm formats in the device's default time zone.
                Long CreateTime = Long.valueOf(list.get(position).getCreateTime());
                Date date = new Date(CreateTime);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                holder.tvTime.setText(sdf.format(date));
                long currentTime = new Date().getTime();
                // Unattend values other than 1 take the status-driven colours; 1 falls through to
                // the time comparison below.
                if (list.get(position).getUnattend() != 1) {
                    // Status "2" is checked first, so statuse matters only for finished entries.
                    // "0" means normal; any other value shows the orange "不一致" state with statuse
                    // as the badge text. Example: status "2" with statuse "3" shows a badge
                    // reading 3.
                    if ("0".equals(list.get(position).getStatuse())&&"2".equals(list.get(position).getStatus())) {
                        //正常
                        holder.rlAll.setBackgroundResource(R.color.Cr_abddac);
                        holder.tvStatus.setText("正常");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_88c789_corner);
                    }else if (!"0".equals(list.get(position).getStatuse())&&"2".equals(list.get(position).getStatus())){
                        //不一致
                        holder.rlAll.setBackgroundResource(R.color.Cr_ffc600);
                        holder.tvStatus.setText("不一致");
                        holder.rlStatus.setBackgroundResource(R.drawable.background_f99c2e_corner);
                        // Only this state shows rlNumber; every other state in this branch sets it
                        // to GONE.
                        holder.rlNumber.setVisibility(View.VISIBLE);
                        holder.tvNumber.setText(list.get(position).getStatuse());
                    } else if ("3".equals(list.get(position).getStatus())) {
                        //未巡检
                        holder.rlAll.setBackgroundResource(R.color.Cr_d7d7d7);
                        holder.tvStatus.setText("未巡检");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_b1b1b1_corner);
                    } else if ("0".equals(list.get(position).getStatus())) {
                        //未开始
                        holder.rlAll.setBackgroundResource(R.color.Cr_ececec);
                        holder.tvStatus.setText("未开始");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_dfdfdf_corner);
                    } else if ("1".equals(list.get(position).getStatus())) {
                        //巡检中
                        holder.rlAll.setBackgroundResource(R.color.Cr_abddac);
                        holder.tvStatus.setText("巡检中");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_88c789_corner);
                    }

                } else {
                    // A createTime strictly in the past counts as done; equal to now or later
                    // counts as not started. Example: createTime 1000 ms ahead gives -1000, which
                    // is not started.
                    if (currentTime - CreateTime > 0) {
                        //完成
                        holder.rlAll.setBackgroundResource(R.color.Cr_abddac);
                        holder.tvStatus.setText("完成");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_88c789_corner);
                    } else {
                        //未开始
                        holder.rlAll.setBackgroundResource(R.color.Cr_ececec);
                        holder.tvStatus.setText("未开始");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_dfdfdf_corner);
                    }

                }
            }
        }else if("1".equals(list.get(position).getType())&&!"SPOTDUTY".equals(App.getInstance().getRoleCode())){
            //巡检
            if (list.get(position).getCreateTime() != null) {
                Long CreateTime = Long.valueOf(list.get(position).getCreateTime());
                Date date = new Date(CreateTime);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                holder.tvTime.setText(sdf.format(date));
                long currentTime = new Date().getTime();
                // Here unattend 1 is tested before the status path, the reverse of the SPOTDUTY
                // branch. Any value other than 0 to 3 sets only the time text.
                if (list.get(position).getUnattend() == 1) {
                    if (currentTime - CreateTime > 0) {
                        //完成
                        holder.rlAll.setBackgroundResource(R.color.Cr_abddac);
                        holder.tvStatus.setText("完成");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_88c789_corner);
                    } else {
                        //未开始
                        holder.rlAll.setBackgroundResource(R.color.Cr_ececec);
                        holder.tvStatus.setText("未开始");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_dfdfdf_corner);
                    }
                } else if (list.get(position).getUnattend() == 0||list.get(position).getUnattend() == 3||list.get(position).getUnattend() == 2) {
                    // Follows the same status and statuse rules as the SPOTDUTY branch above.
                    if ("0".equals(list.get(position).getStatuse())&&"2".equals(list.get(position).getStatus())) {
                        //正常
                        holder.rlAll.setBackgroundResource(R.color.Cr_abddac);
                        holder.tvStatus.setText("正常");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_88c789_corner);
                    }else if (!"0".equals(list.get(position).getStatuse())&&"2".equals(list.get(position).getStatus())){
                        //不一致
                        holder.rlAll.setBackgroundResource(R.color.Cr_ffc600);
                        holder.tvStatus.setText("不一致");
                        holder.rlStatus.setBackgroundResource(R.drawable.background_f99c2e_corner);
                        holder.rlNumber.setVisibility(View.VISIBLE);
                        holder.tvNumber.setText(list.get(position).getStatuse());
                    } else if ("3".equals(list.get(position).getStatus())) {
                        //未巡检
                        holder.rlAll.setBackgroundResource(R.color.Cr_d7d7d7);
                        holder.tvStatus.setText("未巡检");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_b1b1b1_corner);
                    } else if ("0".equals(list.get(position).getStatus())) {
                        //未开始
                        holder.rlAll.setBackgroundResource(R.color.Cr_ececec);
                        holder.tvStatus.setText("未开始");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_dfdfdf_corner);
                    } else if ("1".equals(list.get(position).getStatus())) {
                        //巡检中
                        holder.rlAll.setBackgroundResource(R.color.Cr_abddac);
                        holder.tvStatus.setText("巡检中");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_88c789_corner);
                    }

                }
            }
        }

        // Unattend 1 shows the fixed automatic-inspection label in place of the username, for any
        // type.
        if (1 == list.get(position).getUnattend()) {
            holder.tvName.setText("自动巡检");
        } else {
            holder.tvName.setText(list.get(position).getUsername());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A null list keeps the current list but still updates initialPosition. Nothing is notified
     * from here, so the change shows only on the next bind.
     */
    public void setList(List<DiaryPlanListBean> list, int initialPosition) {
        if (list != null) {
            this.list = list;
        }
        this.initialPosition = initialPosition;
    }

    /**
     * Returns the live list, so changes made through it change what this adapter binds.
     */
    public List<DiaryPlanListBean> getDataList() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * ButterKnife fills the fields below from item_homeplan by id; a required id absent from that
     * layout makes binding fail when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.rl_number)
        RelativeLayout rlNumber;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.rl_status)
        RelativeLayout rlStatus;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rl_all)
        RelativeLayout rlAll;
        @BindView(R.id.tv_autocheck)
        TextView autocheck;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the section-local index, not the combined adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
