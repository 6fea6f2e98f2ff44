/*
 * Bottom-aligned menu with two text items, scan-to-arrive and cancel, each of which runs the
 * listener given for it. The listeners are read when the view is built, so they must be set before
 * the dialog is shown. The items do not dismiss the dialog themselves.
 */
package com.teldavia.worker.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.teldavia.worker.util.ToolDensity;

/**
 * 到达确认菜单(扫码到达、取消),从底部弹出
 */
public class OrderInfoDialog extends DialogFragment {

    private View.OnClickListener scanClickListener;
    private View.OnClickListener cancelClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setting the gravity on the window places the dialog at the bottom of the screen.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(item("扫码到达", scanClickListener));
        root.addView(item("取消", cancelClickListener));
        return root;
    }

    private TextView item(String text, View.OnClickListener listener) {
        TextView tv = new TextView(getContext());
        int padding = ToolDensity.dip2px(getContext(), 14);
        tv.setPadding(padding, padding, padding, padding);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setOnClickListener(listener);
        return tv;
    }

    public void setOnScanClickListener(View.OnClickListener listener) {
        scanClickListener = listener;
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        cancelClickListener = listener;
    }
}
