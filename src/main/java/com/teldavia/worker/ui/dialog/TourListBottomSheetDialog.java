/*
 * Bottom sheet for filtering a tour list by power room and by tour result. The options are built
 * when the caller passes a container to setContentView. The room group gets a heading, an "all"
 * option and one option per room, and the result group gets a heading and one option per result
 * label. Tapping any option dismisses the sheet and reports a code to the listener method for its
 * group, or null for "all".
 */
package com.teldavia.worker.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.util.ToolDensity;

import java.util.List;

/**
 * 巡视列表的筛选底部弹窗:配电室和巡视结果两组选项,点选后关闭并回调。
 * 调用方用setContentView放入容器,选项加在容器里
 */
public class TourListBottomSheetDialog extends BottomSheetDialog {

    public interface OnDataSelectedListener {
        // 配电室编码,全部时为null
        void onSwitchSelected(String code);

        // 巡视结果编码(选项序号:1 正常 2 异常未处理 3 异常已处理),全部时为null
        void onResultSelected(String code);
    }

    private final List<TransBean> transList;
    private final String[] results;
    private OnDataSelectedListener listener;

    public TourListBottomSheetDialog(Context context, List<TransBean> transList, String[] results) {
        super(context);
        this.transList = transList;
        this.results = results;
    }

    public void setOnDataSelectedListener(OnDataSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setContentView(View view) {
        // Options are added only to a ViewGroup. Any other view is set unchanged, with no options.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            group.addView(title("配电室"));
            // A null code means no room filter.
            group.addView(option("全部配电室", null, true));
            if (transList != null) {
                for (TransBean bean : transList) {
                    group.addView(option(bean.getName(), bean.getCode(), true));
                }
            }
            group.addView(title("巡视结果"));
            for (int i = 0; i < results.length; i++) {
                // The result code is the array index as text. Index 0 sends null, so results[0]
                // must be the "all" label, and index 2 sends "2".
                group.addView(option(results[i], i == 0 ? null : String.valueOf(i), false));
            }
        }
        super.setContentView(view);
    }

    private TextView title(String text) {
        TextView tv = new TextView(getContext());
        int padding = ToolDensity.dip2px(getContext(), 10);
        tv.setPadding(padding, padding, padding, padding / 2);
        tv.setText(text);
        return tv;
    }

    private TextView option(String text, final String code, final boolean isSwitch) {
        // Starts from title's TextView, then uses larger padding (20 instead of 10) to indent
        // options under their heading.
        TextView tv = title(text);
        int padding = ToolDensity.dip2px(getContext(), 20);
        tv.setPadding(padding, padding / 2, padding, padding / 2);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed even when no listener is set.
                dismiss();
                if (listener == null) {
                    return;
                }
                if (isSwitch) {
                    listener.onSwitchSelected(code);
                } else {
                    listener.onResultSelected(code);
                }
            }
        });
        return tv;
    }
}
