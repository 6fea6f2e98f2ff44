/*
 * Shows a daily attendance screen where the user clocks on or off for a selected shift, sees that
 * shift's records and can delete one. Setup in initEventAndData waits until the permission
 * explanation dialog is acknowledged. It then reads the device id, fills the shift spinner from
 * the presenter, loads records for the app's current shift and starts a single location fix. Clock
 * clicks send the stored type, shift code, coordinates, address and device id to the presenter.
 * The presenter answers through the ClockInAndOutContract.View methods: showSuccessResult opens a
 * result popup and reloads records, showTimeRecords fills the list, and delSuccess reloads after a
 * deletion.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.TimeRecordBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.bean.UserInfoBean;
import com.teldavia.worker.presenter.ClockInAndOutPresenter;
import com.teldavia.worker.presenter.contract.ClockInAndOutContract;
import com.teldavia.worker.ui.adapter.TimeRecordAdapter;
import com.teldavia.worker.ui.dialog.ConfirmOnlyDialog;
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.teldavia.worker.util.DataTools;
import com.teldavia.worker.util.PermisionAlert;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.teldavia.worker.widget.AutoLinearLayoutManager;
import com.teldavia.worker.widget.BetterSpinner;
import com.makeramen.roundedimageview.RoundedImageView;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

public class ClockInAndOutActivity extends PresenterActivity<ClockInAndOutPresenter> implements ClockInAndOutContract.View {

    @BindView(R.id.iv_head_photo)
    RoundedImageView ivHeadPhoto;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.bs_person)
    BetterSpinner bsPerson;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.tv_check1)
    TextView tvCheck1;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_check2)
    TextView tvCheck2;
    @BindView(R.id.tv_handover)
    TextView tvHandover;
    @BindView(R.id.llyt_clock)
    LinearLayout llytClock;
    @BindView(R.id.llyt_clock2)
    LinearLayout llytClock2;
    @BindView(R.id.rcv_time_record)
    RecyclerView rcvTimeRecord;

    /**
     * Street address from the last successful fix; null until a fix arrives.
     */
    private String location;
    /**
     * Coordinates of the last fix as "latitude,longitude"; for example 30.5 and 114.3 give
     * "30.5,114.3".
     */
    private String locationStr;
    private AMapLocationClient mLocationClient;
    private AMapLocationListener mLocationListener;
    private AMapLocationClientOption mLocationOption;
    /**
     * Filled from the launching bundle but not read anywhere else in this class.
     */
    private String usercode;
    private String position;
    /**
     * Device id; stays null if the phone-state permission is refused, and check-in then sends
     * null.
     */
    private String imid;
    /**
     * Shift list from the presenter; spinner positions index straight into it because the spinner
     * adapter is built from it in the same order.
     */
    private List<TransBean> trans;
    private String selectTransCode;
    /**
     * 1 for clocking on, 2 for clocking off; set before check-in so that showSuccessResult can
     * tell which popup to show. It is 0 until the first click.
     */
    private int type;

    private PopupWindow popupWindow;
    private View popupView;
    private TimeRecordAdapter adapter;
    private TextView tvPopOk;
    private TextView tvPopDetail;
    /**
     * Popup TextViews created on the first showPopup call; they are null until then.
     */
    private TextView tvPopTime;
    private TextView tvPopType;
    private String selectTransName;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        usercode = extras.getString("usercode");
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_clock_in_and_out;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void bindListener() {
        // Picking a shift updates the code and name used for check-in and the handover screen,
        // then reloads that shift's records. This depends on trans having been filled by the setup
        // callback.
        bsPerson.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectTransCode = trans.get(position).getCode();
                selectTransName = trans.get(position).getName();
                mPresenter.getTimeRecords(selectTransCode);
            }
        });
        rcvTimeRecord.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Read before the dialog opens and captured by the confirm listener, so the
                // deletion targets the row that was tapped even if the list changes meanwhile.
                String code = ((TimeRecordBean) adapter.getItem(position)).getCode();
                final NormalAlertDialog normalAlertDialog = new NormalAlertDialog();
                // Asks whether to delete this clock record; only the right-hand confirm button
                // calls the presenter, and cancel just closes the dialog.
                normalAlertDialog.setContent("是否删除此次打卡记录")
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
                        mPresenter.deleteClock(code);
                        normalAlertDialog.dismiss();
                    }
                }).show(getSupportFragmentManager(), "Alert");

            }
        });
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        setTitle("考勤打卡");
        // All the setup below runs only from the acknowledge callback, so no records, spinner data
        // or location exist until the user dismisses this explanation.
        PermisionAlert.showPermissionExplanationDialog(this,
                "权限使用提示", "电安心巡视端需要访问您的定位权限及设备信息，用于考勤打卡时日期获取、位置定位等功能",
                new PermisionAlert.PermissionCallback() {
                    @Override
                    public void onPermissionAcknowledged() {
                        // The device id is read right away if permission is already held.
                        // Otherwise it is read asynchronously once granted, so the code below may
                        // run while imid is still null.
                        if (!PermisionUtils.Permision(ClockInAndOutActivity.this, ClockInAndOutActivity.this, Manifest.permission.READ_PHONE_STATE)) {
                            new RxPermissions(ClockInAndOutActivity.this)
                                    .requestEach(Manifest.permission.READ_PHONE_STATE)
                                    .subscribe(new Action1<Permission>() {
                                        @Override
                                        public void call(Permission permission) {
                                            if (permission.granted) {
                                                imid = DataTools.getDeviceId(ClockInAndOutActivity.this);
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                            } else {
                                                //权限被拒绝，并赠选中不再提醒
                                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                            }
                                        }
                                    });
                        } else {
                            imid = DataTools.getDeviceId(ClockInAndOutActivity.this);
                        }
                        // The date label shows today as yyyy-MM-dd, for example 2024-03-05; the
                        // popup time later uses HH:mm.
                        tvDate.setText(DataTools.formatDate("yyyy-MM-dd", new Date()));
                        UserInfoBean userInfo = mPresenter.getUserInfoBean();
                        if (null != userInfo) {
                            tvUserName.setText(userInfo.getName() != null ? userInfo.getName() : "");
                            Glide.with(ClockInAndOutActivity.this)
                                    .load(userInfo.getLogo())
                                    .into(ivHeadPhoto);
                        }


                        bsPerson.setDropDownVerticalOffset(0);
                        // The adapter is created here, so showTimeRecords and delSuccess expect
                        // this callback to have run first.
                        adapter = new TimeRecordAdapter();
                        AutoLinearLayoutManager layoutManager = new AutoLinearLayoutManager(ClockInAndOutActivity.this);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        rcvTimeRecord.setLayoutManager(layoutManager);
                        rcvTimeRecord.setNestedScrollingEnabled(false);
                        rcvTimeRecord.setAdapter(adapter);
                        trans = mPresenter.getTrans();
                        // With a null or empty shift list, the spinner gets no adapter and records
                        // still load for the app's current shift.
                        if (trans != null && trans.size() > 0) {
                            List<String> transName = new ArrayList<>();
                            for (TransBean transBean : trans) {
                                transName.add(transBean.getName());
                            }
                            bsPerson.setAdapter(new ArrayAdapter<String>(ClockInAndOutActivity.this, R.layout.item_pop_clock_in_and_out, transName));
                            bsPerson.setSelection(0);
                        }
                        // The initial shift comes from the app-wide current shift, not from the
                        // spinner's first entry selected just above.
                        selectTransCode = App.getInstance().getCurrrentTransCode();
                        selectTransName = App.getInstance().getCurrrentTransName();
                        mPresenter.getTimeRecords(selectTransCode);

                        // Location starts only once fine-location permission is held; if it is
                        // refused, location and locationStr stay null for check-in.
                        if (PermisionUtils.Permision(ClockInAndOutActivity.this, ClockInAndOutActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                            startLocation();
                        } else {
                            new RxPermissions(ClockInAndOutActivity.this)
                                    .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                                    .subscribe(new Action1<Permission>() {
                                        @Override
                                        public void call(Permission permission) {
                                            if (permission.granted) {
                                                startLocation();
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                            } else {
                                                //权限被拒绝，并赠选中不再提醒
                                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                            }
                                        }
                                    });
                        }
                    }
                }
        );
    }

    @OnClick({R.id.llyt_clock, R.id.llyt_clock2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llyt_clock:
                type = 1;
                // The literal "1" is passed unchanged in the same position for both buttons.
                mPresenter.checkIn("" + type, selectTransCode, locationStr, location, "1", imid);
                break;
            case R.id.llyt_clock2:
                type = 2;
                mPresenter.checkIn("" + type, selectTransCode, locationStr, location, "1", imid);
                break;
        }
    }

    @Override
    public void showSuccessResult(String msg) {
        // Any type other than 1 or 2, such as the initial 0, skips the popup and only reloads
        // records.
        if (type == 1) {
            // showPopup must run before the popup labels are set, because the first call is what
            // creates tvPopType, tvPopTime and tvPopOk.
            showPopup();
            tvPopType.setText("上班");
            Date date = new Date();//获取当前时间
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");//设置要获取到什么样的时间
            tvPopTime.setText(sdf.format(date));//获取String类型的时间
            tvPopOk.setText("请查看值班日志");
        } else if (type == 2) {
            showPopup();
            tvPopType.setText("下班");
            Date date = new Date();//获取当前时间
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");//设置要获取到什么样的时间
            tvPopTime.setText(sdf.format(date));//获取String类型的时间
            tvPopOk.setText("请填写值班日志");
            // After clocking off, the handover entry is shown at once instead of waiting for the
            // reloaded records to include a type "2" row.
            tvHandover.setVisibility(View.VISIBLE);
        }
        mPresenter.getTimeRecords(selectTransCode);
    }

    @Override
    public void showErrorResult(String msg) {
        // Shows the presenter's message in a dialog whose single button only closes it.
        final ConfirmOnlyDialog confirmDialog = new ConfirmOnlyDialog();
        confirmDialog.setContent(msg)
                .setRightButtonText("确认")
                .setOnRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                })
                .show(getSupportFragmentManager(), "ClockInAndOutActivity");
    }

    private void showPopup() {
        // The popup is inflated once and reused, so later successes only relabel and reshow it.
        if (popupWindow == null) {
            popupView = View.inflate(this, R.layout.pop_clock_in_out_result, null);
            tvPopType = popupView.findViewById(R.id.tv_type);
            tvPopTime = popupView.findViewById(R.id.tv_time);
            tvPopDetail = popupView.findViewById(R.id.tv_detail);
            tvPopOk = popupView.findViewById(R.id.tv_ok);
            tvPopOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            // The height comes from the dp500 dimension; focusable is true, so the popup takes
            // touches and the back key.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.dp500), true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);//设置模式
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // The dismiss listener restores full opacity however the popup closes, including back
            // and outside touches, not only through tvPopOk.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setAlpha(ClockInAndOutActivity.this, 1.0f);
                }
            });
        }
        // The isShowing check stops a second success from stacking another show call and dimming
        // again.
        if (!popupWindow.isShowing()) {
            setAlpha(ClockInAndOutActivity.this, 0.6f);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    private void dismissDialog() {
        if (popupWindow != null && popupWindow.isShowing()) {
            setAlpha(this, 1.0f);
            popupWindow.dismiss();
        }
    }

    /**
     * Changes the alpha of the whole activity window: 0.6 makes it translucent behind the popup
     * and 1.0 restores it. The FLAG_DIM_BEHIND flag is added again on each call.
     */
    private void setAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void showTimeRecords(List<TimeRecordBean> timeRecords) {
        // A null result is treated as empty, so the adapter is cleared instead of keeping the
        // previous shift's rows.
        if (timeRecords == null)
            timeRecords = new ArrayList<>();
        for (int i = 0; i < timeRecords.size(); i++) {
            // Any record of check-in type "2" reveals the handover entry. Nothing here hides it
            // again, so it stays visible after switching to a shift without one.
            if ("2".equals(timeRecords.get(i).getCheckinType()))
                tvHandover.setVisibility(View.VISIBLE);
        }

        adapter.setNewData(timeRecords);
    }

    @Override
    public void delSuccess() {
        // The reload replaces the adapter data when showTimeRecords answers; the notify call that
        // follows only redraws the current rows.
        mPresenter.getTimeRecords(selectTransCode);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_handover)
    public void toHandover() {
        Bundle bundle = new Bundle();
        // The handover screen receives the selected shift's code and name under these keys.
        bundle.putString("TRANS_CODE", selectTransCode);
        bundle.putString("TRANS_NAME", selectTransName);
        readyGo(HandoversRecordActivity.class, bundle);
    }

    private void startLocation() {
        // The listener, client and options are each created once and reused; the client is rebuilt
        // after stopLocation destroys it.
        if (mLocationListener == null)
            mLocationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    if (amapLocation != null) {
                        // Error code 0 means success. The fix is stored and the client destroyed,
                        // so a later startLocation builds a fresh client with this same listener.
                        if (amapLocation.getErrorCode() == 0) {
                            locationStr = amapLocation.getLatitude() + "," + amapLocation.getLongitude();
                            location = amapLocation.getAddress();
                            Log.e("taggggggg", locationStr);
                            stopLocation();
                        } else {
                            KLog.e("AmapError", "location Error, ErrCode:"
                                    + amapLocation.getErrorCode() + ", errInfo:"
                                    + amapLocation.getErrorInfo());
                        }
                    }
                }
            };
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(mLocationListener);
        }

        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
            //设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Asks for a single fix instead of continuous updates.
            mLocationOption.setOnceLocation(true);

        }
        mLocationClient.setLocationOption(mLocationOption);
        // Stopping first cancels any request still running before a new one starts.
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    private void stopLocation() {
        // Destroys the client and drops the reference; with no client it only leaves the field
        // null.
        if (mLocationClient != null)
            mLocationClient.onDestroy();
        mLocationClient = null;
    }

    @Override
    protected void onDestroy() {
        // Releases the location client if a fix never arrived to destroy it.
        stopLocation();
        super.onDestroy();
    }
}
