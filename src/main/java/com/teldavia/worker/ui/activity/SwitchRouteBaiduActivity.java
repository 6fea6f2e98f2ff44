/*
 * Shows a Baidu map with the device's live position and a destination read in getBundleExtras, and
 * offers two actions: drawing a driving route on the map, or handing both points to the Baidu
 * navigation engine. onCreate asks for location permissions, and once they are granted initMap
 * starts the location client and initBaiduNavi starts the navigation engine, which then sets up
 * text-to-speech. MyLocationListener converts each fix to bd09, stores it and sets
 * locationSuccess, which both click actions require. The route search reports back through
 * listener, which redraws mRouteOverlays, while navigation planning reports through handler.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRoutePlanManager;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;
import com.teldavia.worker.ApiConstants;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.util.CoordinateUtil;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SwitchRouteBaiduActivity extends BaseActivity {

    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.ll_target)
    LinearLayout llTarget;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    @BindView(R.id.tv_trans_name)
    TextView tvTransName;
    @BindView(R.id.tv_trans_add)
    TextView tvTransAdd;

    private BaiduMap mBaiduMap;
    /**
     * Destination in bd09, converted from the pair in the extras; it stays null when the extras
     * carry fewer than two latLng strings.
     */
    private LatLng mTargetLatLonPoint;
    /**
     * Latest device fix in bd09; null until the first location callback, which is why both click
     * actions first check locationSuccess.
     */
    private LatLng mPositionLatLonPoint;
    private LocationClient mLocClient;
    private RoutePlanSearch mRoutePlanSearch;
    //当前显示的路线
    private List<Overlay> mRouteOverlays = new ArrayList<>();
    private String transName, address;
    /**
     * Set by the first location callback and never reset here, so it only means that at least one
     * fix has arrived.
     */
    private boolean locationSuccess = false;
    private boolean hasInitSuccess;
    /**
     * Folder name handed to both the navigation engine and the TTS config, so both keep their data
     * under the same name.
     */
    public static final String APP_FOLDER_NAME = "BNSDKSimpleDemo";
    /**
     * Extra keys read in getBundleExtras; the destination coordinates come instead under the
     * literal key latLng.
     */
    public static final String TRANS_NAME = "TRANS_NAME";
    public static final String ADDRESS = "ADDRESS";
    public static final String TAG = "BNSDKSimpleDemo";
    /**
     * Bound to the main looper so the toasts and startActivity run on the UI thread. Receives
     * route-planning progress from routePlanToNavi. Only MSG_NAVI_ROUTE_PLAN_TO_NAVI opens the
     * guide screen; unknown codes are ignored.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 算路开始
                case IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_START: {
                    Toast.makeText(SwitchRouteBaiduActivity.this, "算路开始", Toast.LENGTH_SHORT).show();
                    break;
                }
                // 算路成功
                case IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_SUCCESS: {
                    Toast.makeText(SwitchRouteBaiduActivity.this, "算路成功", Toast.LENGTH_SHORT).show();
                    // msg.obj is only read as a Bundle here; a null obj just skips the log of the
                    // traffic limit info.
                    Bundle bundle = (Bundle) msg.obj;
                    if (bundle != null) {
                        Log.e("OnSdkDemo", "info = " + bundle.getString("traffic_limit_info"));
                    }
                    break;
                }
                // 算路失败
                case IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_FAILED: {
                    Toast.makeText(getApplicationContext(), "算路失败", Toast.LENGTH_SHORT).show();
                    break;
                }
                // 进入导航
                case IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_TO_NAVI: {
                    Toast.makeText(getApplicationContext(), "算路成功准备进入导航", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(SwitchRouteBaiduActivity.this, GPSBaiduGuideActivity.class);
                    startActivity(intent);
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_switch_route_baidu;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // Reads the values stored by getBundleExtras, so it must run after that; a missing extra
        // shows as empty text.
        tvTransAdd.setText(address != null ? address : "");
        tvTransName.setText(transName != null ? transName : "");
    }

    /**
     * @return loading view
     */
    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Map, location and navigation setup all start from requestPermission, either at once or
        // from the permission callback; initMap dereferences mMapView, so the views must be bound
        // before this runs.
        requestPermission();
    }

    private void initMap() {
        mMapView.onCreate(this, savedInstanceState);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        // If setup fails before mLocClient.start, the error is only printed and the location layer
        // is still enabled below, but no fix arrives and both click actions keep showing the
        // waiting toast.
        try {
            initLocationOption();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBaiduMap.setMyLocationEnabled(true);
    }

    private void initLocationOption() throws Exception {
        // 定位初始化
        LocationClient.setAgreePrivacy(true);
        mLocClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();

        // The listener is registered before start so the first fix is delivered to it.
        MyLocationListener myListener = new MyLocationListener();
        mLocClient.registerLocationListener(myListener);

        //设置定位模式为高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        //设置返回经纬度坐标类型为gcj02
        option.setCoorType("gcj02");

        //设置发起定位请求的间隔，单位ms
        option.setScanSpan(1000);

        //设置定位结果需要地址信息
        option.setIsNeedAddress(true);

        //设置需要位置语义化结果，可以在BDLocation中获取位置描述信息
        option.setIsNeedLocationDescribe(true);

        //不需要设备方向信息
        option.setNeedDeviceDirect(false);

        option.setLocationNotify(true);

        option.setIgnoreKillProcess(true);

        option.setIsNeedLocationDescribe(true);

        //设置需要周边POI结果
        option.setIsNeedLocationPoiList(true);

        option.SetIgnoreCacheException(false);

        //使用gps
        option.setOpenGps(true);

        //不需要海拔信息
        option.setIsNeedAltitude(false);

        //开启自动回调位置模式
        option.setOpenAutoNotifyMode();
        // Both auto-notify calls are made; this parameterized one is the last auto-notify setting
        // applied before setLocOption.
        option.setOpenAutoNotifyMode(3000, 1, 1);
        mLocClient.setLocOption(option);
        // start begins delivering fixes to MyLocationListener on the cycle set above; onDestroy
        // stops it.
        mLocClient.start();
    }

    private void initBaiduNavi() {
        // The engine keeps its data under the app-specific external files path with
        // APP_FOLDER_NAME; results come back asynchronously through the listener, not from init.
        BaiduNaviManagerFactory.getBaiduNaviManager().init(this, getExternalFilesDir(null).getPath(), APP_FOLDER_NAME,
                new IBaiduNaviManager.INaviInitListener() {
                    @Override
                    public void onAuthResult(int status, String msg) {
                        String result;
                        // A status of 0 is treated as a passed key check; any other status shows
                        // the message from the engine.
                        if (0 == status) {
                            result = "key校验成功!";
                        } else {
                            result = "key校验失败, " + msg;
                        }
                        Toast.makeText(SwitchRouteBaiduActivity.this, result, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void initStart() {
                    }

                    @Override
                    public void initSuccess() {
                        // TTS is set up only after the engine reports success; if init fails,
                        // initTTS is never called and only a toast is shown.
                        hasInitSuccess = true;
                        // 初始化tts
                        initTTS();
                    }

                    @Override
                    public void initFailed(int errCode) {
                        Toast.makeText(SwitchRouteBaiduActivity.this, "百度导航引擎初始化失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void initTTS() {
        // 初始化TTS
        BNTTsInitConfig config = new BNTTsInitConfig.Builder().context(getApplicationContext()).sdcardRootPath(getSdcardDir())
                .appFolderName(APP_FOLDER_NAME).appId(getTTSAppID()).appKey(getTTSAppKey()).secretKey(getTTSsecretKey()).build();
        // The config bundles the storage root from getSdcardDir, the shared folder name and the
        // TTS credentials from the three static getters.
        BaiduNaviManagerFactory.getTTSManager().initTTS(config);
    }

    public static String getTTSsecretKey() {
        return ApiConstants.BAI_DU_SECRETKEY;
    }

    public static String getTTSAppKey() {
        return "YOUR_TTS_APP_KEY";
    }

    public static String getTTSAppID() {
        return "YOUR_TTS_APP_ID";
    }

    private String getSdcardDir() {
        // From Android Q the app-specific external directory is used, falling back to internal
        // files when it is null or missing; older versions use the shared external storage root.
        // For example, on Android 10 with no external files directory this returns
        // getFilesDir().getPath().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File externalFilesDir = getExternalFilesDir(null);
            if (externalFilesDir != null && externalFilesDir.exists()) {
                return externalFilesDir.getPath();
            }
            return getFilesDir().getPath();
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Runs on each location callback from mLocClient.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Set before the conversion and never cleared, so one callback is enough to enable
            // both click actions.
            locationSuccess = true;
            // Coordinates are gcj02, the type requested in initLocationOption, and are converted to
            // bd09 to match the target.
            double[] bd09 = CoordinateUtil.gcj02_To_Bd09(location.getLatitude(), location.getLongitude());
            mPositionLatLonPoint = new LatLng(bd09[0], bd09[1]);
            // Each fix adds a new marker overlay without touching earlier ones; only the route
            // polylines are tracked for removal.
            BitmapDescriptor markerDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);
            MarkerOptions mMoveMarkerOption = new MarkerOptions().position(mPositionLatLonPoint).icon(markerDescriptor);
            mBaiduMap.addOverlay(mMoveMarkerOption);
        }
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        // The destination arrives as a string array, index 0 passed as the latitude and index 1 as
        // the longitude, and goes through the same gcj02_To_Bd09 call used for live fixes. For
        // example {"30.5", "114.3"} is parsed to 30.5 and 114.3 and then converted; a non-numeric
        // entry makes Double.valueOf throw NumberFormatException.
        String[] latLng = extras.getStringArray("latLng");
        transName = extras.getString(SwitchRouteBaiduActivity.TRANS_NAME);
        address = extras.getString(SwitchRouteBaiduActivity.ADDRESS);
        // With a missing or shorter array the destination stays null, while the two labels are
        // still filled.
        if (latLng != null && latLng.length > 1) {
            double[] doubles = CoordinateUtil.gcj02_To_Bd09(Double.valueOf(latLng[0]), Double.valueOf(latLng[1]));
            mTargetLatLonPoint = new LatLng(doubles[0], doubles[1]);
        }

    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void bindListener() {
    }

    @OnClick({R.id.tv_path, R.id.tv_navigation})
    public void onViewClicked(View v) {
        // Both buttons need a fix first because mPositionLatLonPoint is null until
        // MyLocationListener runs.
        switch (v.getId()) {
            case R.id.tv_path:
                if (!locationSuccess) {
                    showToast("定位进行中...");
                } else {
                    searchDriveRoute();
                }
                break;
            case R.id.tv_navigation:
                if (!locationSuccess) {
                    showToast("定位进行中...");
                } else {
                    // routePlanToNavi passes this null straight on as the route plan extras.
                    routePlanToNavi(null);
                }
                break;
        }
    }

    /**
     * The search object is made on the first click and reused. The result comes back through listener, not as a
     * return value.
     */
    private void searchDriveRoute() {
        // 初始化搜索对象
        if (mRoutePlanSearch == null) {
            mRoutePlanSearch = RoutePlanSearch.newInstance();
            // 设置回调，在其中处理检索结果
            mRoutePlanSearch.setOnGetRoutePlanResultListener(listener);
        }

        // Both nodes are bd09 LatLng values, the same system used by the map and its markers.
        PlanNode stNode = PlanNode.withLocation(mPositionLatLonPoint);
        PlanNode enNode = PlanNode.withLocation(mTargetLatLonPoint);
        // 驾车路线规划
        mRoutePlanSearch.drivingSearch(new DrivingRoutePlanOption().from(stNode).to(enNode));

    }

    OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {

        // Only drivingSearch is issued, so the other result callbacks do nothing.
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingResult) {

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitResult) {

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult result) {

        }

        // Only the first route line is drawn, one polyline per step, so the route shows as joined
        // segments. 0xAAFF0000 is red with alpha 0xAA = 170/255, about 67% opaque. The route drawn
        // before is removed first, so repeated clicks show one route.
        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingResult) {
            // The texture is decoded from the resource on every result and applied to each step's
            // polyline.
            BitmapDescriptor mRedTexture=BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.baidu_line));

            List<DrivingRouteLine> routeLines = drivingResult.getRouteLines();
            if (routeLines != null && routeLines.size() > 0) {
                // When several route lines come back, only index 0 is drawn.
                List<DrivingRouteLine.DrivingStep> allStep = routeLines.get(0).getAllStep();
                new ArrayList<>();
                if (allStep != null && allStep.size() > 0) {
                    // Old overlays are removed only once a new route with steps has arrived; on
                    // either failure branch the previous route stays on the map.
                    for (Overlay overlay : mRouteOverlays) {
                        overlay.remove();
                    }
                    mRouteOverlays.clear();
                    for (int i = 0; i < allStep.size(); i++) {
                        List<LatLng> wayPoints = allStep.get(i).getWayPoints();
                        // Each step becomes its own polyline, so a route of 12 steps adds 12
                        // overlays to mRouteOverlays.
                        PolylineOptions polylineOptions = new PolylineOptions()
                                .width(10)
                                .color(0xAAFF0000)
                                .customTexture(mRedTexture)
                                .points(wayPoints);
                        // 路线
                        mRouteOverlays.add(mBaiduMap.addOverlay(polylineOptions));


                    }
                } else {
                    // Reached when the first route line has no steps.
                    ToastUtil.getInstance().showToast("路线规划失败");
                }
            } else {
                // Reached when the search returned no route lines at all.
                ToastUtil.getInstance().showToast("路线规划失败");
            }
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }
    };

    private void routePlanToNavi(Bundle bdExtras) {
        List<BNRoutePlanNode> list = new ArrayList<>();
        // The device position is the start node and the destination the end node, in that order in
        // the list.
        BNRoutePlanNode node1 = new BNRoutePlanNode.Builder().longitude(mPositionLatLonPoint.longitude).latitude(mPositionLatLonPoint.latitude).build();
        BNRoutePlanNode node2 = new BNRoutePlanNode.Builder().longitude(mTargetLatLonPoint.longitude).latitude(mTargetLatLonPoint.latitude).build();
        list.add(node1);
        list.add(node2);
        if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()) {
            // 退出巡航模式再进行规划
            BaiduNaviManagerFactory.getCruiserManager().stopCruise();
        }
        // Progress arrives later as messages on handler rather than as a return value.
        BaiduNaviManagerFactory.getRoutePlanManager().routePlanToNavi(list, 1, bdExtras, handler);
    }

    @Override
    protected void onDestroy() {
        // Location updates stop before the map is destroyed, so MyLocationListener no longer adds
        // markers to it; the null checks cover the cases where initMap never ran or no route was
        // ever searched.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        if (mRoutePlanSearch != null) {
            mRoutePlanSearch.destroy();
        }
        //在activity执行onDestroy时执行 mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行 mMapView.onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行 mMapView.onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行 mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 动态获取权限，requestEach实现动态每次申请一个权限
     */
    private void requestPermission() {
        //调用requestEach可以动态申请多个权限
        if (PermisionUtils.Permision(this, SwitchRouteBaiduActivity.this, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS) &&
                PermisionUtils.Permision(this, SwitchRouteBaiduActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Both checks passing skips the runtime request and sets everything up at once.
            initMap();
            initBaiduNavi();
            return;
        }
        // requestEach emits once per permission. initMap and initBaiduNavi run only on the first
        // grant in this request. Any denial only shows a toast.
        new RxPermissions(SwitchRouteBaiduActivity.this).requestEach(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Action1<Permission>() {
            @Override
            public void call(Permission permission) {
                if (permission.granted) { // 用户已经同意了该权限
                    // mBaiduMap is assigned in initMap, so it serves as the setup-done flag; since
                    // it does not wait for the second permission, a denial of one permission and a
                    // grant of the other still runs the setup.
                    if (mBaiduMap == null) {
                        initMap();
                        initBaiduNavi();
                    }

                } else if (permission.shouldShowRequestPermissionRationale) {// 用户拒绝了该权限，没有选中『不再询问』
                    // Both denial branches show the same toast and nothing is retried.
                    ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                } else {// 用户拒绝了该权限，并且选中『不再询问』
                    ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                }
            }
        });
    }

}
