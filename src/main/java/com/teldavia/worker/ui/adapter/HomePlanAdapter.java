/*
 * Binds DiaryPlanListBean plans for a list on top of the app's BaseAdapter; bindView recycles row
 * views through a ViewHolder kept in each view's tag. Type "2" plans get a pending, in-progress or
 * completed label. Type "1" plans are labelled from the role code, unattend, status and statuse,
 * and a mismatch also shows the statuse value in a number badge. After the type branches, every
 * row gets its HH:mm creation time, an autocheck marker once that time has passed, and either 自动巡检
 * or the user name.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseAdapter;
import com.teldavia.worker.model.bean.DiaryPlanListBean;
import com.teldavia.worker.ui.fragment.HomePlanFragment1;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HomePlanAdapter extends BaseAdapter<DiaryPlanListBean> {

    public HomePlanAdapter(Context context) {
        super(context);
    }

    @Override
    public View bindView(int i, View view, ViewGroup viewGroup) {

        // Only a freshly inflated row gets padding from HomePlanFragment1.getPadding() and a new
        // ViewHolder. A recycled row keeps the padding and holder from its first inflation, so a
        // changed padding value reaches only newly inflated rows.
        ViewHolder holder ;
        if(view==null){
            // Inflating against viewGroup with attachToRoot false applies the parent's layout
            // params without adding the row to the parent here.
            view = mInflater.inflate(R.layout.item_homeplan, viewGroup, false);
            view.setPadding(0,HomePlanFragment1.getPadding(),0,HomePlanFragment1.getPadding());
            holder = new ViewHolder(view);
            view.setTag(holder);

        }else{
            holder = (ViewHolder)view.getTag();
        }

        DiaryPlanListBean item = getItem(i);

        // Type "2" plans use status only: "0" gives 待处理 (pending), "2" gives 已完成 (completed) and
        // "1" gives 处理中 (in progress).
        if ("2".equals(item.getType())) {


            if ("0".equals(item.getStatus())) {
                holder.rlAll.setBackgroundResource(R.color.Cr_ffc600);
                holder.tvStatus.setText("待处理");
                holder.rlStatus.setBackgroundResource(R.drawable.background_f99c2e_corner);

            } else if ("2".equals(item.getStatus())) {
                holder.rlAll.setBackgroundResource(R.color.Cr_abddac);
                holder.tvStatus.setText("已完成");
                holder.rlStatus.setBackgroundResource(R.drawable.background_88c789_corner);

            } else if ("1".equals(item.getStatus())) {
                holder.rlAll.setBackgroundResource(R.color.Cr_abddac);
                holder.tvStatus.setText("处理中");
                holder.rlStatus.setBackgroundResource(R.drawable.background_88c789_corner);
            }


        }else if ("1".equals(item.getType()) && "SPOTDUTY".equals(App.getInstance().getRoleCode())){
            if (item.getUnattend() != 1) {

                    // Status "2" splits on statuse: "0" gives 正常 with the badge hidden. Any other
                    // value, null included, gives 不一致, and the badge shows the statuse text
                    // itself, so statuse "3" shows 3.
                    if ("0".equals(item.getStatuse()) && "2".equals(item.getStatus())) {
                        holder.rlAll.setBackgroundResource(R.color.Cr_abddac);
                        holder.tvStatus.setText("正常");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_88c789_corner);
                    } else if (!"0".equals(item.getStatuse()) && "2".equals(item.getStatus())) {
                        holder.rlAll.setBackgroundResource(R.color.Cr_ffc600);
                        holder.tvStatus.setText("不一致");
                        holder.rlStatus.setBackgroundResource(R.drawable.background_f99c2e_corner);
                        holder.rlNumber.setVisibility(View.VISIBLE);
                        holder.tvNumber.setText(item.getStatuse());
                    } else if ("3".equals(item.getStatus())) {
                        holder.rlAll.setBackgroundResource(R.color.Cr_d7d7d7);
                        holder.tvStatus.setText("未巡检");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_b1b1b1_corner);
                    } else if ("0".equals(item.getStatus())) {
                        holder.rlAll.setBackgroundResource(R.color.Cr_ececec);
                        holder.tvStatus.setText("未开始");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_dfdfdf_corner);
                    } else if ("1".equals(item.getStatus())) {
                        holder.rlAll.setBackgroundResource(R.color.Cr_abddac);
                        holder.tvStatus.setText("巡检中");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_88c789_corner);
                    }

            } else {
                // For spot-duty users, unattend 1 rows follow the clock: a createTime already past
                // reads 完成, and now or later reads 未开始. tvTime is set here and again after the
                // branches.
                Long creatTime = Long.valueOf(item.getCreateTime());
                Date date = new Date(creatTime);
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                holder.tvTime.setText(format.format(date));
                long currentTime = new Date().getTime();
                long l = currentTime - creatTime;
                if (l > 0) {
                    holder.rlAll.setBackgroundResource(R.color.Cr_abddac);
                    holder.tvStatus.setText("完成");
                    holder.rlNumber.setVisibility(View.GONE);
                    holder.rlStatus.setBackgroundResource(R.drawable.background_88c789_corner);
                } else {
                    holder.rlAll.setBackgroundResource(R.color.Cr_ececec);
                    holder.tvStatus.setText("未开始");
                    holder.rlNumber.setVisibility(View.GONE);
                    holder.rlStatus.setBackgroundResource(R.drawable.background_dfdfdf_corner);
                }


            }
        }else if ("1".equals(item.getType()) && !"SPOTDUTY".equals(App.getInstance().getRoleCode())){
            // Other roles always see the time. Unattend 1 follows the clock, unattend 0, 2 or 3
            // follows status, and any other unattend value sets no label.
            Long creatTime = Long.valueOf(item.getCreateTime());
            Date date = new Date(creatTime);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            holder.tvTime.setText(format.format(date));
            long currentTime = new Date().getTime();
            if (item.getUnattend() == 1) {
                // Once the time has passed, only statuse decides and status is not read. Created
                // at 07:00 and bound at 07:05 with statuse "2" gives 不一致 with a badge of 2, while
                // statuse "0" gives 完成.
                long l = currentTime - creatTime;
                if (l > 0) {
                    if (("0").equals(item.getStatuse())) {
                        holder.rlAll.setBackgroundResource(R.color.Cr_abddac);
                        holder.tvStatus.setText("完成");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_88c789_corner);
                    } else if (!"0".equals(item.getStatuse())) {
                        holder.rlAll.setBackgroundResource(R.color.Cr_ffc600);
                        holder.tvStatus.setText("不一致");
                        holder.rlStatus.setBackgroundResource(R.drawable.background_f99c2e_corner);
                        holder.rlNumber.setVisibility(View.VISIBLE);
                        holder.tvNumber.setText(item.getStatuse());
                    }
                } else {
                    holder.rlAll.setBackgroundResource(R.color.Cr_ececec);
                    holder.tvStatus.setText("未开始");
                    holder.rlNumber.setVisibility(View.GONE);
                    holder.rlStatus.setBackgroundResource(R.drawable.background_dfdfdf_corner);
                }
            } else if (item.getUnattend() == 0 || item.getUnattend() == 3 || item.getUnattend() == 2) {

                if ("0".equals(item.getStatuse()) && "2".equals(item.getStatus())) {
                        holder.rlAll.setBackgroundResource(R.color.Cr_abddac);
                        holder.tvStatus.setText("正常");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_88c789_corner);
                    } else if (!"0".equals(item.getStatuse()) && "2".equals(item.getStatus())) {
                        holder.rlAll.setBackgroundResource(R.color.Cr_ffc600);
                        holder.tvStatus.setText("不一致");
                        holder.rlStatus.setBackgroundResource(R.drawable.background_f99c2e_corner);
                        holder.rlNumber.setVisibility(View.VISIBLE);
                        holder.tvNumber.setText(item.getStatuse());
                    } else if ("3".equals(item.getStatus())) {
                        holder.rlAll.setBackgroundResource(R.color.Cr_d7d7d7);
                        holder.tvStatus.setText("未巡检");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_b1b1b1_corner);
                    } else if ("0".equals(item.getStatus())) {
                        holder.rlAll.setBackgroundResource(R.color.Cr_ececec);
                        holder.tvStatus.setText("未开始");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_dfdfdf_corner);
                    } else if ("1".equals(item.getStatus())) {
                        holder.rlAll.setBackgroundResource(R.color.Cr_abddac);
                        holder.tvStatus.setText("巡检中");
                        holder.rlNumber.setVisibility(View.GONE);
                        holder.rlStatus.setBackgroundResource(R.drawable.background_88c789_corner);
                    }
                }
            }
        // This runs for every plan, type "2" included, so every row shows its creation time. For
        // type "1" rows it rewrites the same HH:mm text set above.
        Long creatTime = Long.valueOf(item.getCreateTime());
        Date date = new Date(creatTime);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        holder.tvTime.setText(format.format(date));
        long currentTime = new Date().getTime();
        // A plan created one minute ago gives l = 60,000, so autocheck is VISIBLE; an l of 0 or
        // less hides it. Both states are set on each bind, so a recycled row never keeps the
        // previous row's state.
        long l = currentTime - creatTime;
        if (l > 0) holder.autocheck.setVisibility(View.VISIBLE);
        else holder.autocheck.setVisibility(View.GONE);
        // Unattend 1 names the row 自动巡检 (automatic inspection); otherwise getUsername supplies the
        // name.
        if(1 == item.getUnattend()) holder.tvName.setText("自动巡检");
        else holder.tvName.setText(item.getUsername());
        return view;
    }
    /**
     * Holds the eight views of an item_homeplan row, filled by ButterKnife through
     * HomePlanAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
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

        /**
         * Binding happens once per inflated row; recycled rows reuse this holder from the view's
         * tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
