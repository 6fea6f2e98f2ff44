/*
 * Bottom menu with four actions for a work plan: start, update, delete and cancel. It is inflated
 * from dialog_work_plan_detail and bound with ButterKnife. The status passed to newInstanse
 * decides whether the start row shows. The setters store listeners that are attached in
 * onViewCreated, so they must be set before the view is created. None of the items dismisses the
 * dialog by itself.
 */
package com.teldavia.worker.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.teldavia.worker.R;

/**
 * 工作计划详情的操作菜单(开始、修改、删除、取消),从底部弹出;
 * 开始一项只在newInstanse传入状态0(未开始)时显示
 */
public class WorkPlanDetailDialog extends DialogFragment {

    @BindView(R.id.ll_start_container)
    LinearLayout llStart;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private Unbinder unbinder;
    private View.OnClickListener startClickListener;
    private View.OnClickListener updateClickListener;
    private View.OnClickListener deleteClickListener;
    private View.OnClickListener cancelClickListener;

    public static WorkPlanDetailDialog newInstanse(int status, String type) {
        WorkPlanDetailDialog dialog = new WorkPlanDetailDialog();
        Bundle args = new Bundle();
        // Status and type go into the arguments so they survive the fragment being recreated.
        args.putInt("status", status);
        args.putString("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        View view = inflater.inflate(R.layout.dialog_work_plan_detail, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null arguments hide the start row. getInt returns 0 for a missing key, so arguments
        // without a status still show it, while a status of 1 hides it.
        boolean canStart = getArguments() != null && getArguments().getInt("status") == 0;
        // Both the container and the start text are toggled.
        llStart.setVisibility(canStart ? View.VISIBLE : View.GONE);
        tvStart.setVisibility(canStart ? View.VISIBLE : View.GONE);
        // These labels, set in code, replace whatever text the layout gives the items.
        tvStart.setText("开始执行");
        tvUpdate.setText("修改");
        tvDelete.setText("删除");
        tvCancel.setText("取消");
        // A null listener leaves that item with no click handler.
        tvStart.setOnClickListener(startClickListener);
        tvUpdate.setOnClickListener(updateClickListener);
        tvDelete.setOnClickListener(deleteClickListener);
        tvCancel.setOnClickListener(cancelClickListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setOnStartClickListener(View.OnClickListener listener) {
        startClickListener = listener;
    }

    public void setOnUpdateClickListener(View.OnClickListener listener) {
        updateClickListener = listener;
    }

    public void setOnDeleteClickListener(View.OnClickListener listener) {
        deleteClickListener = listener;
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        cancelClickListener = listener;
    }
}
