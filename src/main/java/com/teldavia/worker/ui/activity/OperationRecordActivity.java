/*
 * Runs a two-step operation-ticket flow inside one fragment container. It takes three codes from
 * the launching bundle and exposes them through public getters. It shows OporderAddItemsFragment
 * first, and toNextFragment swaps in OporderRecordFragment. Back presses are intercepted with a
 * dialog instead of closing the screen.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.base.BaseFragment;
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.teldavia.worker.ui.fragment.OporderAddItemsFragment;
import com.teldavia.worker.ui.fragment.OporderRecordFragment;

public class OperationRecordActivity extends BaseActivity {

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    private String operationCode;
    private String workOperationCode;
    private String workCode;

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // These keys match the ones OperationTicketRecordActivity puts before launching this
        // screen. A missing key leaves the field null.
        operationCode = bundle.getString("operationCode");
        workOperationCode = bundle.getString("workOperationCode");
        workCode = bundle.getString("workCode");
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("操作票");
        // The first step of the flow. toNextFragment replaces it with the record step.
        replaceFragment(new OporderAddItemsFragment());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_operation_record;
    }

    /**
     * replace removes whatever fragment is in fragment_container, so only one step shows at a
     * time. The transaction is not added to the back stack, so Back cannot return to the earlier
     * step.
     */
    private void replaceFragment(BaseFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_container, fragment);
        ft.commit();
    }

    public String getOperationCode() {
        return operationCode;
    }

    public String getWorkOperationCode() {
        return workOperationCode;
    }

    public String getWorkCode() {
        return workCode;
    }

    /**
     * 跳转至OporderRecordFragment
     */
    public void toNextFragment() {
        replaceFragment(new OporderRecordFragment());
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so Back only shows this dialog, and both of its
        // buttons just dismiss it.
        final NormalAlertDialog alertDialog = new NormalAlertDialog();
        alertDialog.setContent("操作票唱票过程中请勿退出")
                .setLeftButtonText("取消")
                .setRightButtonText("确认")
                .setOnLeftButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                })
                .setOnRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                })
                .show(getSupportFragmentManager(),"Alert");
    }
}
