/*
 * Runs a patrol screen in one of two modes, chosen by the "type" extra. In TYPE_TOUR it loads the
 * checklist through the presenter, asks AMap for one location fix, and on submit sends the flagged
 * item codes, the conclusion and the location to the presenter. In TYPE_TOUR_DETAIL it loads a
 * saved patrol and shows it read-only. The presenter reads tourCode, transCode and the location
 * strings back through the TourContract.View getters and answers through showTourList,
 * showTourDetail and showSaveResult. Both modes share mTourList and the one RecyclerView, which
 * gets a mode-specific adapter. initEventAndData depends on the fields that getBundleExtras fills.
 */
package com.teldavia.worker.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.TourBean;
import com.teldavia.worker.model.bean.TourDetailBean;
import com.teldavia.worker.presenter.TourPresenter;
import com.teldavia.worker.presenter.contract.TourContract;
import com.teldavia.worker.ui.adapter.NewTourAdapter;
import com.teldavia.worker.ui.adapter.TourDetailListAdapter;
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.teldavia.worker.util.ToolString;
import com.teldavia.worker.widget.AutoLinearLayoutManager;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * mPresenter, a TourPresenter, comes from the base class and is set when initInject runs the
 * activity component's inject.
 */
public class NewTourActivity extends PresenterActivity<TourPresenter> implements TourContract.View {

    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_transname)
    TextView tvTransname;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_conclusion)
    LinearLayout llConclusion;
    @BindView(R.id.et_conclusion)
    EditText etConclusion;
    @BindView(R.id.tv_conclusion)
    TextView tvConclusion;
    @BindView(R.id.tv_togo)
    TextView toGo;
    /**
     * Used only to build the header texts in TYPE_TOUR.
     */
    private String transName;
    private String date;
    @BindView(R.id.rcv_tour)
    RecyclerView rcvTour;
    @BindView(R.id.ll_loc)
    LinearLayout llLoc;
    @BindView(R.id.tv_loc)
    TextView tvLoc;
    /**
     * transCode goes into saveTourList and into the extras for TourCheckOnActivity.
     */
    private String name, transCode;
    /**
     * When a delivered list is non-empty, this field takes that list object itself; onViewClicked
     * reads each bean's check and status flags from it. On a later delivery, clear() first empties
     * the list object held from the earlier one.
     */
    private List<TourBean> mTourList = new ArrayList<>();
    /**
     * Starts true. onViewClicked sets it on every submit: false when no item was flagged, true
     * otherwise.
     */
    private boolean hasAbnormal = true;
    /**
     * Only the adapter for the current mode is created; the other one stays null.
     */
    private NewTourAdapter saveAdapter;
    private TourDetailListAdapter showAdapter;
    /**
     * Built on the first call to showWarning and reused after that.
     */
    private PopupWindow popupWindow;
    private View popupView;

    /**
     * Holds TYPE_TOUR or TYPE_TOUR_DETAIL. For any other value, including the 0 returned when the
     * extra is absent, initEventAndData loads nothing and onBackPressed does nothing.
     */
    private int type;
    public static final int TYPE_TOUR = 1;//进行巡视
    public static final int TYPE_TOUR_DETAIL = 2;//巡视详情
    private String tourCode;

    private int tourType;//巡视类型
    //保存巡视结果
    private String piCode;
    /**
     * locationStr is "latitude,longitude" and location is the address, both from the first good
     * fix; each stays null until that fix arrives.
     */
    private String locationStr;
    private String location;
    /**
     * userLocation and position are filled only by showTourDetail and are read by toLoc.
     */
    private String userLocation;
    private String position;

    /**
     * startLocation creates it. stopLocation destroys and nulls it after the first good fix, or in
     * onDestroy.
     */
    private AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    private AMapLocationListener mLocationListener;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;

    @Override
    protected void initInject() {
        getActivityComponent().inject(NewTourActivity.this);
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing key yields null for the strings and 0 for the ints.
        name = extras.getString("name");
        transName = extras.getString("transname");
        date = extras.getString("date");
        tourCode = extras.getString("tourcode");
        type = extras.getInt("type");
        transCode = extras.getString("transcode");
        tourType = extras.getInt("tourType");
    }

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_newtour;
    }

    @Override
    protected void bindListener() {
    }

    @Override
    protected void initEventAndData() {
        Log.e("tag", "" + tourType);
        // In each branch the adapter is created before the presenter request, because the callback
        // calls setNewData on that adapter.
        if (type == TYPE_TOUR) {
            setTitle("巡视");
            initList();
            mPresenter.getTourList();
            tvPerson.setText("巡视人员：" + name);
            tvTransname.setText("配电室名称：" + transName);
            tvTime.setText("巡视时间：" + date);
            startLocation();
        } else if (type == TYPE_TOUR_DETAIL) {
            setTitle("巡视详情");
            tvCommit.setVisibility(View.GONE);
            etConclusion.setVisibility(View.GONE);
            tvConclusion.setVisibility(View.VISIBLE);
            llLoc.setVisibility(View.VISIBLE);
            initTourDetailList();
            mPresenter.getTourDetail();
        }

    }

    //巡视项目列表
    @Override
    public void showTourList(List<TourBean> tourBeans) {
        // The tip popup is shown on every list delivery; the isShowing check inside showWarning
        // stops a second copy.
        showWarning();
        mTourList.clear();
        // For null or empty input, the adapter receives the cleared list and shows no rows.
        if (tourBeans != null && tourBeans.size() > 0) {
            mTourList = tourBeans;
        }
        saveAdapter.setNewData(mTourList);
    }

    @Override
    public String getTourCode() {
        return tourCode;
    }

    //保存巡视
    @Override
    public void showSaveResult() {
        showToast("保存成功");
        //保存成功后进入巡视检查
        if (hasAbnormal) {
            Bundle bundle = new Bundle();
            bundle.putString("TRANS_CODE", transCode);
            bundle.putString("TOUR_CODE", tourCode);
            readyGoThenKill(TourCheckOnActivity.class, bundle);
        } else {
            readyGoThenKill(TourListActivity1.class);
        }
    }

    @Override
    public String getTransCode() {
        return transCode;
    }

    @Override
    public String getPosition() {
        // Returns the coordinates, while getLocation returns the address. A submit made before the
        // fix arrives passes null for both.
        return locationStr;
    }

    @Override
    public String getLocation() {
        return location;
    }

    //巡视详情
    @Override
    public void showTourDetail(TourDetailBean tourDetailBean) {
        if (tourDetailBean != null) {
            List<TourBean> patrolInfo = tourDetailBean.getPatrolInfo();
            // createTime is read as epoch milliseconds and formatted in the device time zone; for
            // example, 0 gives "1970-01-01 00:00:00" in UTC.
            Long ltime = Long.valueOf(tourDetailBean.getPatrol().getCreateTime());
            Date time = new Date(ltime);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            tvConclusion.setText(tourDetailBean.getPatrol().getContent());
            tvPerson.setText("巡视人员：" + tourDetailBean.getPatrol().getPatrolName());
            tvTransname.setText("配电室名称：" + tourDetailBean.getPatrol().getTransformerName());
            tvTime.setText("巡视时间：" + format.format(time));
            // A null concretePosition shows the "no location uploaded" text in place of the
            // position.
            tvLoc.setText(tourDetailBean.getPatrol().getConcretePosition() == null
                    ? "巡视定位：未上传位置信息"
                    : "巡视定位：" + tourDetailBean.getPatrol().getConcretePosition());
            piCode = tourDetailBean.getPatrol().getPatrolLogsCode();
            // A null userPosition makes toLoc show a toast instead of opening the map screen.
            userLocation = tourDetailBean.getPatrol().getUserPosition();
            position = tourDetailBean.getPatrol().getConcretePosition();
            mTourList.clear();
            if (patrolInfo != null && patrolInfo.size() > 0) {
                mTourList = patrolInfo;
            }
            showAdapter.setNewData(mTourList);
        }

    }

    private void initList() {
        saveAdapter = new NewTourAdapter();
        LinearLayoutManager manager = new AutoLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvTour.setLayoutManager(manager);
        // Both list setups use the same RecyclerView and differ only in the adapter they attach.
        rcvTour.setNestedScrollingEnabled(false);
        rcvTour.setAdapter(saveAdapter);
    }

    private void initTourDetailList() {
        showAdapter = new TourDetailListAdapter();
        LinearLayoutManager manager = new AutoLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvTour.setLayoutManager(manager);
        rcvTour.setNestedScrollingEnabled(false);
        rcvTour.setAdapter(showAdapter);
    }

    /**
     * Stops at the first item not yet confirmed and sends nothing. Each confirmed item with status
     * false adds "code," to unNormalCode and "0," to items. For example, items A normal, B
     * abnormal (code b1) and C abnormal (code c2) give "b1,c2," and "0,0," with status 1. If every
     * item is normal, or the list is empty, both strings stay "" and status is 2.
     */
    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        //有异常项为1，全部正常为2
        int status;
        StringBuilder unNormalCode = new StringBuilder("");
        StringBuilder items = new StringBuilder("");
        for (int i = 0; i < mTourList.size(); i++) {
            TourBean item = mTourList.get(i);
            if (!item.isCheck()) {
                showToast("有巡检项未确认");
                return;
            }
            if (!item.isStatus()) {
                unNormalCode.append(item.getCode() + ",");
                items.append("0,");
            }
        }
        // The conclusion is read only after every item has passed the confirmation check.
        String conclusion = ToolString.getText(etConclusion);
        KLog.e("toString" + unNormalCode.toString());

        // Set before the save call so that showSaveResult can pick the next screen from it.
        hasAbnormal = !"".equals(unNormalCode.toString());
        if (hasAbnormal) {
            status = 1;
            mPresenter.saveTourList("2", unNormalCode.toString(), items.toString(), conclusion, status, locationStr, location, transCode);
        } else {
            status = 2;
            mPresenter.saveTourList("2", unNormalCode.toString(), items.toString(), conclusion, status, locationStr, location, transCode);
        }

    }

    @Override
    public void onBackPressed() {
        // In TYPE_TOUR, back asks for confirmation: the left button only closes the dialog and the
        // right one finishes. super.onBackPressed is never called.
        if (type == TYPE_TOUR) {
            final NormalAlertDialog normalAlertDialog = new NormalAlertDialog();
            normalAlertDialog
                    .setContent("正在巡视中，是否确认退出")
                    .setLeftButtonText("取消")
                    .setRightButtonText("确认")
                    .setOnLeftButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            normalAlertDialog.dismiss();
                        }
                    })
                    .setOnRightButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .show(getSupportFragmentManager(), "Alert");

        } else if (type == TYPE_TOUR_DETAIL) {
            finish();
        }
    }

    private void showWarning() {
        //初始化POPView
        if (popupWindow == null) {
            popupView = View.inflate(this, R.layout.dialog_tip, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(getWindow().getDecorView().getWidth(), getWindow().getDecorView().getHeight());
            popupView.setLayoutParams(layoutParams);
            RelativeLayout rl = popupView.findViewById(R.id.rl_tip);
            // Tapping the background (rl_tip) or tv_tip dismisses the popup, and the dismiss
            // listener then restores the window alpha.
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissWarning();
                }
            });
            ImageView imageView = popupView.findViewById(R.id.iv_tip);
            Glide.with(this).load(R.mipmap.ic_tourtip).into(imageView);
            popupView.findViewById(R.id.tv_tip).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissWarning();
                }
            });
            // Passing true makes the popup focusable, so it takes touches and the back key while
            // it is shown.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            //关闭时消除遮罩
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setAlpha(NewTourActivity.this, 1f);
                }
            });
        }
        //判断是否正在展示
        if (popupWindow.isShowing()) {
            return;
        }
        // Shown centred over the decor view. The activity window is dimmed to alpha 0.3 until the
        // popup is dismissed.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        //显示遮罩
        setAlpha(this, 0.3f);
    }

    private void dismissWarning() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 改变窗口透明度
     */
    private void setAlpha(Activity activity, float alpha) {
        // Writes the alpha into the window attributes and adds FLAG_DIM_BEHIND on every call,
        // including the reset to 1f.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    //开始定位
    private void startLocation() {
        //初始化定位
        //声明定位回调监听器

        if (mLocationListener == null) {
            mLocationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation != null) {
                        // On error code 0, it stores "lat,lng" (e.g. 31.2 and 121.5 become
                        // "31.2,121.5") and the address, then releases the client. Any other error
                        // code is only logged, and no new request is made.
                        if (aMapLocation.getErrorCode() == 0) {
                            //可在其中解析amapLocation获取相应内容。
                            locationStr = aMapLocation.getLatitude() + "," + aMapLocation.getLongitude();
                            location = aMapLocation.getAddress();
                            Log.e("taggggggg", location);
                            stopLocation();
                        } else {
                            //定位失败
                            KLog.e("AmapError",
                                    "location Error, ErrCode:"
                                            + aMapLocation.getErrorCode()
                                            + ", errInfo:"
                                            + aMapLocation.getErrorInfo());
                        }
                    }
                }
            };
        }

        //初始化AMapLocationClient
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(
                    getApplicationContext());
            mLocationClient.setLocationListener(mLocationListener);
        }

        //初始化AMapLocationClientOption对象
        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //只获取一次定位结果
            mLocationOption.setOnceLocation(true);
        }
        mLocationClient.setLocationOption(mLocationOption);
        // Stopping before starting restarts any request already running on this client.
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    private void stopLocation() {
        if (mLocationClient != null) {
            // Releases the client's resources. The null check makes a second call skip onDestroy,
            // and nulling the field lets startLocation build a fresh client.
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    protected void onDestroy() {
        // The location client is released before the base class tears down the activity.
        stopLocation();
        super.onDestroy();
    }

    @OnClick(R.id.ll_loc)
    public void toLoc() {
        // userLocation is set only by showTourDetail, so in TYPE_TOUR this branch always shows the
        // toast.
        if (userLocation != null) {
            Bundle bundle = new Bundle();
            bundle.putString("location", userLocation);
            bundle.putString("position", position);
            readyGo(TourLocationActivity.class, bundle);
        } else {
            showToast("此次巡视没有上传定位");
        }
    }
}
