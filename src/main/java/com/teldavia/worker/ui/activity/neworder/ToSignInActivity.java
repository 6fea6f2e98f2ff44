/*
 * Signs the worker in on a work order only once the device position is judged to be in range.
 * initEventAndData starts a Baidu LocationClient. Each location it reports is stored and sent to
 * ToSignInPresenter.isInTheScope, and the showInfo and notInScope callbacks flip inScope and the
 * status text. The button then either shows a toast or calls sign with the last stored
 * coordinates. onDestroy detaches the listener and stops the client; a successful sign returns
 * RESULT_OK, and back returns RESULT_CANCELED.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.presenter.contract.neworder.ToSignInContract;
import com.teldavia.worker.presenter.neworder.ToSignInPresenter;
import com.teldavia.worker.util.ToastUtil;

/**
 * 签到: locates the user, asks whether the position is within the order's range, and signs in.
 */
public class ToSignInActivity extends PresenterActivity<ToSignInPresenter> implements ToSignInContract.View {

    @BindView(R.id.sign_in_title)
    TextView signInTitle;
    @BindView(R.id.sign_in_scope)
    TextView signInScope;
    @BindView(R.id.button)
    TextView button;

    private int id;
    private int stateId;
    private int typeId;
    private String title;
    /**
     * Boxed, so these stay null until the first location arrives. Every callback overwrites both.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Starts false, so until showInfo runs, the button only shows the not-arrived toast.
     */
    private boolean inScope;
    public LocationClient mLocationClient;
    private BDAbstractLocationListener mLocationListener;

    @Override
    protected int getLayout() {
        return R.layout.activity_to_sign_in;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        id = bundle.getInt("work_order_id");
        stateId = bundle.getInt("work_order_stateid");
        typeId = bundle.getInt("work_order_typeid");
        title = bundle.getString("work_order_title");
    }

    @Override
    protected void bindListener() {
    }

    @Override
    protected void initEventAndData() {
        signInTitle.setText(title);
        // Status text shown until the first range answer replaces it.
        signInScope.setText("定位中...");
        // Privacy consent is set before the client is constructed.
        LocationClient.setAgreePrivacy(true);
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Each callback replaces both coordinates and requests a new range check, so
                // inScope follows the latest reported position.
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                mPresenter.isInTheScope(longitude, latitude, id, typeId);
            }
        };
        mLocationClient.registerLocationListener(mLocationListener);
        // A fresh LocationClientOption leaves every setting at the SDK defaults.
        mLocationClient.setLocOption(new LocationClientOption());
        mLocationClient.start();
    }

    @Override
    protected void onDestroy() {
        // mLocationClient is null if initEventAndData never ran. Unregistering before stopping
        // keeps a late location from reaching the finished activity and its presenter.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.back, R.id.button})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
            case R.id.button:
                // Signing needs a position inside the order's range.
                if (!inScope) {
                    ToastUtil.getInstance().showToast("未到达指定地点");
                } else {
                    // Sends the last coordinates stored by the listener, in the same longitude,
                    // latitude order used for isInTheScope.
                    mPresenter.sign(longitude, latitude, id, typeId);
                }
                break;
        }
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
    public void showSignInfo(JsonDataResponse dataJson) {
        ToastUtil.getInstance().showToast("签到成功");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showInfo(CommanBean commanBean) {
        inScope = true;
        signInScope.setText("已进入签到范围");
    }

    @Override
    public void notInScope() {
        inScope = false;
        signInScope.setText("不在签到范围内");
    }
}
