/*
 * Shows the 配电室环境 (distribution room environment) screen and submits through TransEnvPresenter.
 * Only back and the button are wired: back finishes, and the button calls submit. Because submit
 * takes no arguments, the activity passes nothing from its views, and no result code is set for
 * the caller.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.presenter.contract.neworder.TransEnvContract;
import com.teldavia.worker.presenter.neworder.TransEnvPresenter;

/**
 * 配电室环境: submits the problem information through TransEnvPresenter.
 */
public class TransEnvActivity extends PresenterActivity<TransEnvPresenter> implements TransEnvContract.View {

    @Override
    protected void beforeOnCreate() {

    }

    /**
     * No extras are read; the screen needs no order data from its caller.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_trans_env;
    }

    @Override
    protected void initEventAndData() {
        setTitle("配电室环境");
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.back, R.id.button})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.button:
                // Every tap calls submit, with no check on the activity side.
                mPresenter.submit();
                break;
        }
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
