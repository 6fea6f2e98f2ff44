/*
 * Shows plan entries as a single-column list section of a vlayout DelegateAdapter, with one card
 * per entry giving its code, type details and status text. Margin and divider height come from the
 * grid's four-tiles-plus-five-gaps formula, so spacing matches the grid section. A finished entry
 * (status "2") also shows its start time and the duration from beginTime to endTime. A click maps
 * to a list index by subtracting initialPosition, which setList updates.
 */
package com.teldavia.worker.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DiaryPlanListBean;
import com.teldavia.worker.util.ToolDensity;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomePlanLinearAdapter extends DelegateAdapter.Adapter<HomePlanLinearAdapter.ViewHolder> {
    private List<DiaryPlanListBean> list = new ArrayList<>();
    private LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
    private int initialPosition;
    private OnItemClickListener onItemClickListener;

    public HomePlanLinearAdapter(List<DiaryPlanListBean> list, int initialPosition) {
        // One value serves for the left, top and right margins and for the divider between rows;
        // the bottom margin is 0. Example: a width of 720 px and a 160 px tile give (720 - 640) /
        // 5 = 16 px.
        linearLayoutHelper.setMargin(getMargin(), getMargin(), getMargin(), 0);
        linearLayoutHelper.setDividerHeight(getMargin());
        if (list != null) {
            this.list = list;
        }
        this.initialPosition = initialPosition;
    }

    private int getMargin() {
        return (ToolDensity.getDisplayWidth(App.getInstance()) - App.getInstance().getResources().getDimensionPixelSize(R.dimen.item_home_plan_size) * 4) / 5;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_home_plan with a null parent, so the root's layout attributes are not used
        // as layout params.
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_home_plan, null);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Subtracts the section start to get an index into list. A holder with no position
                // is ignored.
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

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvCode.setText("编号：" + list.get(position).getCode());
        // Hidden on every bind so a recycled card does not keep the duration row; only status "2"
        // shows it again.
        holder.rlTime.setVisibility(View.INVISIBLE);
        if ("1".equals(list.get(position).getType())) {
            holder.tvType.setText("日常巡检");
            holder.tvSwitchName.setText("配电室名称：" + list.get(position).getTransName());

            holder.tvTimestatus.setText("巡检开始时间：");
            // Requires createTime to be digits of epoch milliseconds; null or non-numeric text
            // throws NumberFormatException.
            Long CreateTime = Long.valueOf(list.get(position).getCreateTime());
            Date date = new Date(CreateTime);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            holder.tvCreatetime.setText(sdf.format(date));
        } else {
            // Clears all four texts so a card recycled from a type "1" entry keeps none of them.
            holder.tvType.setText("");
            holder.tvSwitchName.setText("");
            holder.tvTimestatus.setText("");
            holder.tvCreatetime.setText("");
        }

        if ("0".equals(list.get(position).getStatus())) {
            //待巡检
            holder.tvStatus.setText("待巡检");
        } else if ("1".equals(list.get(position).getStatus())) {
            //巡检中
            holder.tvStatus.setText("巡检中");
        } else if ("2".equals(list.get(position).getStatus())) {
            //巡检完成
            holder.tvStatus.setText("已完成");
            holder.rlTime.setVisibility(View.VISIBLE);
            String begintime = list.get(position).getBeginTime();
            String endtime = list.get(position).getEndTime();
            // The duration is endTime minus beginTime, both parsed from strings of milliseconds,
            // and it is not range-checked.
            Long finishtime = Long.valueOf(endtime) - Long.valueOf(begintime);
            Long starttime = Long.valueOf(begintime);
            Date startDate = new Date(starttime);
            // Under one hour, the mm and ss fields of Date(duration) are shown. Example: 125000 ms
            // reads as 02分05秒 in a time zone whose offset is whole hours.
            if (finishtime < 3600000) {
                Date date = new Date(finishtime);
                SimpleDateFormat sdf = new SimpleDateFormat("mm分ss秒");
                holder.tvTime.setText(sdf.format(date));
            } else {
                // Example: 3725000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds,
                // shown as 1时02分05秒.
                long hours = finishtime / 3600000;
                long minutes = finishtime / 60000 % 60;
                long seconds = finishtime / 1000 % 60;
                holder.tvTime.setText(String.format("%d时%02d分%02d秒", hours, minutes, seconds));
            }
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
            // For finished entries this overwrites the createTime text set above with the begin
            // time.
            holder.tvCreatetime.setText(sdf1.format(startDate));
        } else if ("3".equals(list.get(position).getStatus())) {
            //未巡检
            holder.tvStatus.setText("未巡检");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A null list leaves the data unchanged but still moves initialPosition; no change
     * notification is sent from here.
     */
    public void setList(List<DiaryPlanListBean> list, int initialPosition) {
        if (list != null) {
            this.list = list;
        }
        this.initialPosition = initialPosition;
    }

    public List<DiaryPlanListBean> getDataList() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * ButterKnife binds these fields by id from item_home_plan when the holder is built.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.rl_plannum)
        RelativeLayout rlPlannum;
        @BindView(R.id.iv_worklistpic)
        ImageView ivWorklistpic;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_switch_name)
        TextView tvSwitchName;
        @BindView(R.id.tv_timestatus)
        TextView tvTimestatus;
        @BindView(R.id.tv_createtime)
        TextView tvCreatetime;
        @BindView(R.id.tv_timestatus2)
        TextView tvTimestatus2;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rl_time)
        RelativeLayout rlTime;
        @BindView(R.id.rl_all)
        RelativeLayout rlAll;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
