/*
 * Screen that reads an order code from the launch extras under ORDER_CODE and sets a fixed title,
 * leaving the rest of its content to the layout activity_work_count.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;

public class WorkCountActivity extends BaseActivity {

    public static final String ORDER_CODE = "orderCode";

    private String orderCode;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_count;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getString returns null when the extra is absent, so orderCode can be null.
        orderCode = extras.getString(ORDER_CODE);
    }

    @Override
    protected void initEventAndData() {
        setTitle("工作量统计");
    }

    @Override
    protected void bindListener() {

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
