/*
 * Shows a scrolling list of inspection records, one text row per record, with a close button
 * below. The records arrive as a serializable list in the fragment arguments. Passing them through
 * newInstanse arguments lets the list survive the fragment being recreated. A missing or empty
 * list shows a single placeholder row instead.
 */
package com.teldavia.worker.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.teldavia.worker.model.bean.WorkPlanInfoBean;
import com.teldavia.worker.util.ToolDensity;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检报告:逐条列出巡检人、开始时间和设备测点的实测值,底部关闭按钮
 */
public class InspectionReportDialog extends DialogFragment {

    public static InspectionReportDialog newInstanse(ArrayList<WorkPlanInfoBean> list) {
        InspectionReportDialog dialog = new InspectionReportDialog();
        Bundle args = new Bundle();
        // The ArrayList parameter type is what lets putSerializable accept the list. The key
        // "list" must match the one read in onCreateView.
        args.putSerializable("list", list);
        dialog.setArguments(args);
        return dialog;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int padding = ToolDensity.dip2px(getContext(), 12);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.addView(text("巡检报告", Gravity.CENTER));

        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        // This unchecked cast expects the ArrayList stored by newInstanse. It also expects
        // arguments to exist, which holds only when the dialog was built through newInstanse.
        List<WorkPlanInfoBean> list = (List<WorkPlanInfoBean>) getArguments().getSerializable("list");
        if (list == null || list.isEmpty()) {
            rows.addView(text("暂无巡检记录", Gravity.CENTER));
        } else {
            for (WorkPlanInfoBean bean : list) {
                // Each row has two lines: user name and start time, then equipment name, point
                // name and measured value, as in "userName  beginTime\nequipmentName
                // pointName:realValue".
                rows.addView(text(bean.getUserName() + "  " + bean.getBeginTime() + "\n"
                        + bean.getEquipmentName() + " " + bean.getPointName() + ":" + bean.getRealValue(), Gravity.START));
            }
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(rows);
        // Height 0 with weight 1 lets the scroll area take the leftover height, so a long list
        // cannot push the close button off screen.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView close = text("关闭", Gravity.CENTER);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(close);
        return root;
    }

    private TextView text(String s, int gravity) {
        TextView tv = new TextView(getContext());
        int padding = ToolDensity.dip2px(getContext(), 6);
        tv.setPadding(0, padding, 0, padding);
        tv.setGravity(gravity);
        tv.setText(s);
        return tv;
    }
}
