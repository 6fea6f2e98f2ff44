/*
 * Binds each inspection plan of the home screen's day list to a row with a time, a status label
 * and a name line. For type "1" plans it shows the HH:mm creation time and picks the label and
 * backgrounds from the unattend value, the role code held by App, and the status and statuse
 * strings; other types get only the name line. Rows are reused, so convert first empties the time
 * and status and calls restoreLayoutBackground on the row and the label. Any case that sets
 * nothing then shows the layout defaults, not a previous plan's look.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DiaryPlanListBean;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

//今日巡检
public class HomeDayTourAdapter extends BaseQuickAdapter<DiaryPlanListBean, BaseViewHolder> {

    public HomeDayTourAdapter() {
        // With null data BaseQuickAdapter starts from an empty list, and every row is inflated
        // from R.layout.item_home_day_tour.
        super(R.layout.item_home_day_tour,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiaryPlanListBean item) {
        // A reused row starts from an empty time, an empty status and the layout backgrounds.
        helper.setText(R.id.tv_time, "");
        helper.setText(R.id.tv_status, "");
        // This must run before any branch below sets a background. On a row's first bind the views
        // still carry the layout background, which is saved then; on later binds it is put back
        // before the branches choose a new one.
        restoreLayoutBackground(helper.getView(R.id.rl_all));
        restoreLayoutBackground(helper.getView(R.id.tv_status));
        // The role code is read from App on each bind, so a role change shows on the next bind of
        // each row.
        if ("1".equals(item.getType()) && "SPOTDUTY".equals(App.getInstance().getRoleCode())){
            if (item.getUnattend() != 1) {
                // createTime is read as milliseconds since the epoch, and SimpleDateFormat renders
                // it in the device's default time zone, so 09:30 local time shows as 09:30.
                Long creatTime = Long.valueOf(item.getCreateTime());
                Date date = new Date(creatTime);
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                helper.setText(R.id.tv_time, format.format(date));

                    // The two status "2" checks come first and split on statuse: "0" gives 正常
                    // (normal), and any other value, null included, gives 不一致 (mismatch). Then
                    // status "3" gives 未巡检 (not inspected), "0" gives 未开始 (not started) and "1"
                    // gives 巡检中 (in progress). Any other status keeps the empty label from the
                    // reset.
                    if ("0".equals(item.getStatuse()) && "2".equals(item.getStatus())) {
                        helper.setBackgroundRes(R.id.rl_all, R.mipmap.bg_round_rect_line_50cdd4);
                        helper.setText(R.id.tv_status, "正常");
                        helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_round_rect_50cdd4);
                    } else if (!"0".equals(item.getStatuse()) && "2".equals(item.getStatus())) {
                        helper.setBackgroundRes(R.id.rl_all, R.mipmap.bg_round_rect_line_d49b4f);
                        helper.setText(R.id.tv_status, "不一致");
                        helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_round_rect_d49b4f);
                    } else if ("3".equals(item.getStatus())) {
                        helper.setBackgroundRes(R.id.rl_all, R.mipmap.bg_round_rect_line_cdcdcd);
                        helper.setText(R.id.tv_status, "未巡检");
                        helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_round_rect_line_cdcdcd);
                    } else if ("0".equals(item.getStatus())) {
                        helper.setBackgroundRes(R.id.rl_all, R.mipmap.bg_round_rect_line_cdcdcd);
                        helper.setText(R.id.tv_status, "未开始");
                        helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_round_rect_line_cdcdcd);
                    } else if ("1".equals(item.getStatus())) {
                        helper.setBackgroundRes(R.id.rl_all, R.mipmap.bg_round_rect_line_50cdd4);
                        helper.setText(R.id.tv_status, "巡检中");
                        helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_round_rect_50cdd4);
                    }

            } else {
                Long creatTime = Long.valueOf(item.getCreateTime());
                Date date = new Date(creatTime);
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                    helper.setText(R.id.tv_time, format.format(date));
                long currentTime = new Date().getTime();
                // l is the time elapsed since createTime. Created at 08:00 and bound at 08:30
                // gives l = 1,800,000 ms, which is above 0, so the row reads 完成 (done). A
                // createTime now or later gives l <= 0 and reads 未开始.
                long l = currentTime - creatTime;
                if (l > 0) {
                        helper.setBackgroundRes(R.id.rl_all, R.mipmap.bg_round_rect_line_50cdd4);
                        helper.setText(R.id.tv_status, "完成");
                        helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_round_rect_50cdd4);
                } else {
                        helper.setBackgroundRes(R.id.rl_all, R.mipmap.bg_round_rect_line_cdcdcd);
                        helper.setText(R.id.tv_status, "未开始");
                        helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_round_rect_line_cdcdcd);
                    }


            }
        }else if ("1".equals(item.getType()) && !"SPOTDUTY".equals(App.getInstance().getRoleCode())){
            // For other roles the time is always shown, but only unattend 1 and unattend 0, 2 or 3
            // get a label. Any other unattend value keeps the empty label and the layout
            // backgrounds.
            Long creatTime = Long.valueOf(item.getCreateTime());
            Date date = new Date(creatTime);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                helper.setText(R.id.tv_time, format.format(date));
            long currentTime = new Date().getTime();
            if (item.getUnattend() == 1) {
                // This uses the same clock rule as the spot-duty branch: a createTime already past
                // reads 完成, otherwise 未开始.
                long l = currentTime - creatTime;
                if (l > 0) {

                        helper.setBackgroundRes(R.id.rl_all, R.mipmap.bg_round_rect_line_50cdd4);
                        helper.setText(R.id.tv_status, "完成");
                        helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_round_rect_50cdd4);
                } else {
                        helper.setBackgroundRes(R.id.rl_all, R.mipmap.bg_round_rect_line_cdcdcd);
                        helper.setText(R.id.tv_status, "未开始");
                        helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_round_rect_line_cdcdcd);
                }
            } else if (item.getUnattend() == 0 || item.getUnattend() == 3 || item.getUnattend() == 2) {

                    if ("0".equals(item.getStatuse()) && "2".equals(item.getStatus())) {
                        helper.setBackgroundRes(R.id.rl_all, R.mipmap.bg_round_rect_line_50cdd4);
                        helper.setText(R.id.tv_status, "正常");
                        helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_round_rect_50cdd4);
                    } else if (!"0".equals(item.getStatuse()) && "2".equals(item.getStatus())) {
                        helper.setBackgroundRes(R.id.rl_all, R.mipmap.bg_round_rect_line_d49b4f);
                        helper.setText(R.id.tv_status, "不一致");
                        helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_round_rect_d49b4f);
                    } else if ("3".equals(item.getStatus())) {
                        helper.setBackgroundRes(R.id.rl_all, R.mipmap.bg_round_rect_line_cdcdcd);
                        helper.setText(R.id.tv_status, "未巡检");
                        helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_round_rect_line_cdcdcd);
                    } else if ("0".equals(item.getStatus())) {
                        helper.setBackgroundRes(R.id.rl_all, R.mipmap.bg_round_rect_line_cdcdcd);
                        helper.setText(R.id.tv_status, "未开始");
                        helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_round_rect_line_cdcdcd);
                    } else if ("1".equals(item.getStatus())) {
                        helper.setBackgroundRes(R.id.rl_all, R.mipmap.bg_round_rect_line_50cdd4);
                        helper.setText(R.id.tv_status, "巡检中");
                        helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_round_rect_50cdd4);
                    }

                }
            }

        // This runs for every type and role: unattend 1 shows 自动巡检 (automatic inspection), and any
        // other value shows the plan's user name.
        if (1 == item.getUnattend())  {
            helper.setText(R.id.tv_auto, "自动巡检");
        }else {
            helper.setText(R.id.tv_auto, item.getUserName());
        }
    }

    // Keeps the background the view had from the layout and puts it back on each bind.
    private static void restoreLayoutBackground(View view) {
        // R.id.rl_all is only the tag key here, used on both the row and the status label, so each
        // view keeps its own saved background.
        Object saved = view.getTag(R.id.rl_all);
        if (saved == null) {
            // The background is wrapped in a one-element array so that a view with no background
            // (null) can still be told apart from a view that has not been saved yet.
            view.setTag(R.id.rl_all, new Object[]{view.getBackground()});
        } else {
            // A saved null clears whatever background a previous bind set.
            view.setBackgroundDrawable((Drawable) ((Object[]) saved)[0]);
        }
    }
}
