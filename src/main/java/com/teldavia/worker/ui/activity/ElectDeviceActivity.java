/*
 * Shows the equipment of one station. The station code comes in as the "transcode" extra and is
 * passed to the presenter's list request. The rows returned through showDevicesList fill a
 * vertical list with thin grey dividers.
 */
package com.teldavia.worker.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.EquipmentListBean;
import com.teldavia.worker.presenter.ElectDevicesPresenter;
import com.teldavia.worker.presenter.contract.ElectDevicesContract;
import com.teldavia.worker.ui.adapter.ElectDeviceAdapter;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.RecycleViewDivider;

/**
 * 电气设备: the equipment of the station passed as "transcode".
 */
public class ElectDeviceActivity extends PresenterActivity<ElectDevicesPresenter> implements ElectDevicesContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_equip)
    RecyclerView rvEquip;

    private String transcode;
    private ElectDeviceAdapter electDeviceAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_elect_device;
    }

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Read before initEventAndData uses it. It is null if the extra is missing, and that null
        // still goes to the presenter.
        transcode = extras.getString("transcode");
    }

    @Override
    protected void initEventAndData() {
        setTitle("电气设备");
        electDeviceAdapter = new ElectDeviceAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEquip.setLayoutManager(layoutManager);
        // 0.5dp is converted to pixels for the current screen density, so the divider looks the
        // same on every density.
        rvEquip.addItemDecoration(new RecycleViewDivider(
                LinearLayoutManager.VERTICAL, ToolDensity.dip2px(this, 0.5f), Color.parseColor("#e5e5e5")));
        rvEquip.setAdapter(electDeviceAdapter);
        mPresenter.getDevicesList(transcode);
    }

    @Override
    protected void bindListener() {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    public void showDevicesList(EquipmentListBean equipmentList) {
        // A null response leaves the rows already shown untouched. Otherwise the bean's list
        // replaces them.
        if (equipmentList != null) {
            electDeviceAdapter.setNewData(equipmentList.getList());
        }
    }
}
