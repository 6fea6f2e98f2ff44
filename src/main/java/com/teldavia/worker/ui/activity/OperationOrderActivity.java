/*
 * Steps the user through four fragments in a fixed order inside one container. The Next button
 * asks the current fragment to handle the step. selectNextFragment shows the following fragment,
 * or after the last one starts OperationRecordActivity with the collected codes and closes.
 * Fragments can store codes through the setters. Pressing Back always asks for confirmation before
 * leaving.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.base.BaseFragment;
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.teldavia.worker.ui.fragment.BaseOporderFragment;
import com.teldavia.worker.ui.fragment.OporderOpModeFragment;
import com.teldavia.worker.ui.fragment.OporderOtherPersonFragment;
import com.teldavia.worker.ui.fragment.OporderPersonFragment;
import com.teldavia.worker.ui.fragment.OporderSelectFragment;

import java.util.ArrayList;
import java.util.List;

public class OperationOrderActivity extends BaseActivity {

    /**
     * orderCode comes from the "workcode" extra; the other two stay null until the fragments call
     * the setters.
     */
    private String orderCode, operationCode, workOporderCode;
    /**
     * Index of the visible step in fragmentList, starting at 0.
     */
    private int currentFragmentPosition;
    private List<BaseOporderFragment> fragmentList = new ArrayList<>();
    @BindView(R.id.fragment_container)
    FrameLayout mFragmentContainer;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Override
    protected int getLayout() {
        return R.layout.activity_operation_order;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTitle("操作票");

        // The order of these adds sets the order of the steps.
        fragmentList.add(new OporderSelectFragment());
        fragmentList.add(new OporderPersonFragment());
        fragmentList.add(new OporderOpModeFragment());
        fragmentList.add(new OporderOtherPersonFragment());

        replaceFragment(fragmentList.get(currentFragmentPosition));
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        orderCode = extras.getString("workcode");
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // The current fragment decides whether and how to move on.
        fragmentList.get(currentFragmentPosition).toNextPage();
    }

    public void selectNextFragment() {
        // At the last index (3) the three codes are passed on and this activity finishes, so Back
        // from the record screen does not return to the wizard.
        if (currentFragmentPosition == fragmentList.size() - 1) {
            Bundle bundle = new Bundle();
            bundle.putString("operationCode", operationCode);
            bundle.putString("workOperationCode", workOporderCode);
            bundle.putString("workCode", orderCode);
            readyGo(OperationRecordActivity.class, bundle);
            finish();
            return;
        }
        currentFragmentPosition += 1;
        replaceFragment(fragmentList.get(currentFragmentPosition));
    }

    private void replaceFragment(BaseFragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace leaves a single fragment in the container; the transaction is not added to the
        // back stack.
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public String getWorkOporderCode() {
        return workOporderCode;
    }

    public void setWorkOporderCode(String workOporderCode) {
        this.workOporderCode = workOporderCode;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so only the dialog's confirm button closes the
        // activity, and cancel just dismisses the dialog.
        NormalAlertDialog normalAlertDialog = new NormalAlertDialog();
        normalAlertDialog.setContent("尚未编辑完成，是否确认退出")
                .setLeftButtonText("取消")
                .setRightButtonText("确认")
                .setOnLeftButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        normalAlertDialog.dismiss();
                    }
                }).setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).show(getSupportFragmentManager(), "Alert");
    }
}
