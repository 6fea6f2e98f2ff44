/*
 * Drives the on-site sign-in step of a work order. For type 0 it obtains location permissions,
 * starts a Baidu location client and sends each fix to the presenter's range check. The range
 * callbacks then show either the not-arrived panel or the arrived panel. Tapping join or the sign
 * panel submits the sign-in. Its success shows the success panel, reloads the signed-in user list
 * and company, and moves the host activity's progress to 4. For any other type it only loads that
 * list and company. The host must be OrderInfoNewActivity, which supplies the work code and the
 * progress view.
 */
package com.teldavia.worker.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.WorkOrderSigninBean;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.presenter.OrderInfoSignPresenter;
import com.teldavia.worker.presenter.contract.OrderInfoSignContract;
import com.teldavia.worker.ui.activity.OrderInfoNewActivity;
import com.teldavia.worker.ui.adapter.WorkOrderSignInAdapter;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

public class OrderInfoSignFragment extends PresenterFragment<OrderInfoSignPresenter> implements OrderInfoSignContract.View {

    @BindView(R.id.sign_in_unarrive_ll)
    LinearLayout unarriveLL;
    @BindView(R.id.sign_in_arrive_ll)
    LinearLayout arriveLL;
    @BindView(R.id.order_info_unsign_ll)
    LinearLayout unsignLL;
    @BindView(R.id.sign_in_join)
    LinearLayout signInJoin;
    @BindView(R.id.order_info_sign_ll)
    LinearLayout signLL;
    @BindView(R.id.sign_in_success_ll)
    LinearLayout signInSuccessLl;
    @BindView(R.id.sign_in_rv)
    RecyclerView signInRv;
    @BindView(R.id.sign_in_company)
    TextView signInCompany;
    @BindView(R.id.sign_in_date)
    TextView signInDate;

    private WorkOrderSignInAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private String mWorkCode;
    /**
     * Per instance, unlike the receive fragment's static type. It stays 0 when no arguments were
     * set, which takes the location path.
     */
    private int type;
    @BindView(R.id.sign_in_safe_tips_tv)
    TextView signInSafeTipsTv;
    @BindView(R.id.sign_in_safe_unarrival_tips_tv)
    TextView signInSafeUnarrivalTipsTv;
    @BindView(R.id.sign_in_succ_safe_tips_tv)
    TextView signInSuccSafeTipsTv;
    /**
     * Null until initBaiduMap gets past construction. onDestroy checks it before stopping.
     */
    public LocationClient mLocationClient = null;
    /**
     * One listener instance, so onDestroy unregisters exactly the object that was registered.
     */
    private MyLocationListener myListener = new MyLocationListener();

    public static OrderInfoSignFragment newInstance(int type) {
        OrderInfoSignFragment fragment = new OrderInfoSignFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_info_sign;
    }

    @Override
    protected void initEventAndData() {

        mWorkCode = ((OrderInfoNewActivity) getActivity()).mWorkCode;
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
        // Type 0 starts the location flow, and the range result decides which panel shows. Other
        // types go straight to the sign-in records.
        if (type == 0) {
            requestPermission();
        }else {
            mPresenter.getWorkOrderUserList(mWorkCode);
            mPresenter.getWorkOrderSign(mWorkCode);
        }

        // A finished progress of 6 on the host hides the join button. signWorkOrderSuccess sets it
        // to 4, which leaves the button visible.
        if(((OrderInfoNewActivity) getActivity()).finishedProgress==6){
            signInJoin.setVisibility(View.GONE);
        }


        // The adapter starts empty and is filled by getWorkOrderUserListSuccess.
        adapter = new WorkOrderSignInAdapter(getActivity());
        signInRv.setAdapter(adapter);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        signInRv.setLayoutManager(linearLayoutManager);
        // Only the two pre-sign tips get the icon here. The success tip gets it when the user list
        // arrives.
        initTextViewTip(signInSafeTipsTv);
        initTextViewTip(signInSafeUnarrivalTipsTv);
    }

    //设置textview前面显示，用来显示安全提示的icon
    private void initTextViewTip(TextView textView) {
        ImageSpan imageSpan = new ImageSpan(getActivity(), R.mipmap.sign_in_safe_tip);
        SpannableString spannableString = new SpannableString(textView.getText());
        // The span covers index 0 only, drawing the icon in place of the first character. Empty
        // text makes setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(imageSpan,0,1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Privacy consent is declared before the client is built, and address reverse-geocoding is
     * switched on in the options. Any exception is printed and swallowed, leaving no location fix
     * and so no range request.
     */
    private void initBaiduMap() {
        try {
            //通过设置setAgreePrivacy接口，开发者自行设置用户是否同意隐私政策，接口入参为true或false。
            LocationClient.setAgreePrivacy(true);
            //声明LocationClient类
            mLocationClient = new LocationClient(getActivity().getApplicationContext());
            //注册监听函数
            mLocationClient.registerLocationListener(myListener);
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);
            option.setNeedNewVersionRgc(true);
            mLocationClient.setLocOption(option);
            mLocationClient.start();
            //开始定位
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The listener is detached and the client stopped before the base class's teardown runs.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }
    /**
     * 实现百度定位
     */
    public class MyLocationListener extends BDAbstractLocationListener{
        @Override
        public void onReceiveLocation(BDLocation location){
            Double latitude = location.getLatitude();    //获取纬度信息
            Double longitude = location.getLongitude();    //获取经度信息
            // The location is sent as "latitude,longitude" built by string concatenation, so 30.5
            // and 114.25 give "30.5,114.25". Every fix delivered sends another range request.
            mPresenter.getWorkOrderRange(((OrderInfoNewActivity)getActivity()).mWorkCode, latitude + "," + longitude);
        }

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.sign_in_join, R.id.order_info_unsign_ll, R.id.order_info_sign_ll})
    public void OnClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_in_join:
            case R.id.order_info_sign_ll:
                // Both the join button and the sign panel submit the same sign-in. The expression
                // 4 + "" is the string "4".
                mPresenter.signWorkOrder(((OrderInfoNewActivity) getActivity()).mWorkCode, 4 + "");
                break;
            case R.id.order_info_unsign_ll:
                // The not-arrived panel only explains why signing is blocked.
                ToastUtil.getInstance().showToast("未到达指定地点");
                break;
        }
    }

    /**
     * 获取工单范围判断成功
     *
     * @param bean
     */
    @Override
    public void getWorkOrderRangeSuccess(CommanBean bean) {

        // Each panel callback sets all three panels, so exactly one of not-arrived, arrived and
        // success is visible afterwards.
        unarriveLL.setVisibility(View.GONE);
        arriveLL.setVisibility(View.VISIBLE);
        // The date shown is the device's current day in year-month-day form, taken when the range
        // check succeeds, not when signing happens.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        signInDate.setText(format.format(new Date()));
        signInSuccessLl.setVisibility(View.GONE);
    }

    /**
     * 获取工单范围判断失败
     */
    @Override
    public void getWorkOrderRangeFailed() {
        unarriveLL.setVisibility(View.VISIBLE);
        arriveLL.setVisibility(View.GONE);
        signInSuccessLl.setVisibility(View.GONE);
    }

    /**
     * 签到成功
     *
     * @param bean
     */
    @Override
    public void signWorkOrderSuccess(JsonDataResponse bean) {
        ToastUtil.getInstance().showToast("签到成功");
        unarriveLL.setVisibility(View.GONE);
        arriveLL.setVisibility(View.GONE);
        signInSuccessLl.setVisibility(View.VISIBLE);
        // Reloads the list and company so the success panel shows the new sign-in.
        mPresenter.getWorkOrderUserList(mWorkCode);
        mPresenter.getWorkOrderSign(mWorkCode);
        ((OrderInfoNewActivity) getActivity()).orderProcess.setProgress(4, true);
        ((OrderInfoNewActivity) getActivity()).finishedProgress = 4;
    }

    /**
     * 甲方已同意
     *
     * @param bean
     */
    @Override
    public void getIsAgreeSuccess(JsonDataResponse bean) {
        //已同意请求定位
        requestPermission();

    }

    /**
     * 甲方未同意
     */
    @Override
    public void getIsAgreeFailed() {
        // Only informs the user. No location request is made.
        ToastUtil.getInstance().showToast("甲方未同意");

    }

    @Override
    public void getWorkOrderUserListSuccess(List<WorkOrderSigninBean.DataBean> list) {
        // Showing the list forces the success panel, which is how types other than 0 reach it
        // without any location check.
        unarriveLL.setVisibility(View.GONE);
        arriveLL.setVisibility(View.GONE);
        signInSuccessLl.setVisibility(View.VISIBLE);
        initTextViewTip(signInSuccSafeTipsTv);
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getWorkOrderSignSuccess(WorkOrderSigninBean.DataBean data) {
        signInCompany.setText(data.getCompanyName());
    }

    private void requestPermission() {
        // Location starts at once only when both permissions are already held. Otherwise both are
        // requested again.
        if (PermisionUtils.Permision(getActivity(), getActivity(), Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                && PermisionUtils.Permision(getActivity(), getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            //已有权限，直接定位
            initBaiduMap();
        } else {
            //检测权限
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            // requestEach emits one result per permission name; initBaiduMap runs once, on the
            // fine location grant.
            rxPermissions.requestEach(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Action1<Permission>() {
                        @Override
                        public void call(Permission permission) {
                            // A denial, with or without never-ask-again, only shows a toast and
                            // leaves location off until the flow runs again, for example from
                            // getIsAgreeSuccess.
                            if (permission.granted) {
                                //用户已经同意该权限
                                if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission.name)) {
                                    initBaiduMap();
                                }

                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");

                            } else {
                                // 用户拒绝了该权限，并且选中『不再询问』
                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                            }
                        }
                    });
        }
    }

    @Override
    protected void bindListener() {

    }

    private void initComponents() {

    }
}
