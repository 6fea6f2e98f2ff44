/*
 * Shows a map centred on a target station, draws a driving route to it from the current location
 * on request, and passes both points to GPSNaviActivity for navigation. getBundleExtras reads the
 * target, and onCreate then sets up the marker, camera and location updates. Each location fix
 * stores the start point. A route search starts either from the tv_path click or from the first
 * fix after that click, and its reply arrives in onDriveRouteSearched. The MapView's lifecycle
 * calls are forwarded from this activity's own.
 */
package com.teldavia.worker.ui.activity;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.overlay.DrivingRouteOverlay;
import com.socks.library.KLog;

/**
 * Description: 关于“站房”的路线查询
 */
public class SwitchRouteActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener {

    /**
     * Extra keys for the station name and address shown in the info panel.
     */
    public static final String TRANS_NAME = "TRANS_NAME";

    public static final String ADDRESS = "ADDRESS";

    @BindView(R.id.mapView)
    MapView mMapView;

    @BindView(R.id.tv_trans_add)
    TextView tvTransAdd;

    @BindView(R.id.tv_trans_name)
    TextView tvTransName;

    @BindView(R.id.ll_target)
    LinearLayout llTarget;

    @BindView(R.id.ll_tool)
    LinearLayout llTool;

    @BindView(R.id.tv_path)
    TextView tvPath;

    @BindView(R.id.tv_navigation)
    TextView tvNavigation;

    private AMap mAMap;

    //起点经纬度
    private LatLonPoint mPositionLatLonPoint;

    //终点经纬度
    private LatLonPoint mTargetLatLonPoint;

    //终点
    private LatLng mTargetLatLng;

    //导航路线规划
    private RouteSearch routeSearch;

    private String transName, address;

    //路线搜索
    private RouteSearch.DriveRouteQuery query;

    private CameraUpdate mCameraUpdate;

    private MyLocationStyle myLocationStyle;

    private UiSettings uiSettings;

    /**
     * True while the target panel and toolbar are visible. Each map tap flips it.
     */
    private boolean isInfoShowing = true;

    /**
     * Becomes true only when a fix arrives after the route button was pressed. It then stops later
     * fixes from searching again.
     */
    private boolean locationSuccess = false;

    //路线搜索是否被点击
    private boolean isRouteClick = false;

    //当前显示的路线
    private DrivingRouteOverlay mDrivingRouteOverlay;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Expects latitude then longitude as strings, for example {"39.9","116.4"} gives
        // LatLng(39.9, 116.4). With no array or fewer than two entries, both target fields stay
        // null. Non-numeric text makes Double.valueOf throw NumberFormatException.
        String[] target = extras.getStringArray("latLng");
        transName = extras.getString(TRANS_NAME);
        address = extras.getString(ADDRESS);
        if (target != null && target.length > 1) {
            mTargetLatLng = new LatLng(Double.valueOf(target[0]), Double.valueOf(target[1]));
            mTargetLatLonPoint = new LatLonPoint(Double.valueOf(target[0]), Double.valueOf(target[1]));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_switch_route;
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
    protected void bindListener() {

    }

    @Override
    protected void initEventAndData() {
        // A missing name or address shows as empty text.
        tvTransAdd.setText(address == null ? "" : address);
        tvTransName.setText(transName != null ? transName : "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView gets onCreate with the saved state before getMap. The overrides below
        // forward onResume, onPause, onSaveInstanceState and onDestroy to it.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();

        // 设置地图的点击监听
        mAMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // The first tap hides the panel and toolbar and moves the logo; the next tap
                // restores them with logo margins. uiSettings is assigned later in onCreate, but
                // it is set before any tap can arrive.
                if (isInfoShowing) {
                    isInfoShowing = false;
                    llTarget.setVisibility(View.GONE);
                    llTool.setVisibility(View.GONE);
                    uiSettings.setLogoPosition(0);
                } else {
                    isInfoShowing = true;
                    llTool.setVisibility(View.VISIBLE);
                    llTarget.setVisibility(View.VISIBLE);
                    uiSettings.setLogoPosition(2);
                    uiSettings.setLogoLeftMargin(getResources().getDimensionPixelSize(R.dimen.dp5));
                    uiSettings.setLogoBottomMargin(getResources().getDimensionPixelSize(R.dimen.dp55));
                }
            }
        });

        // 设置maker的点击监听
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning false keeps the map's default marker handling.
                return false;
            }
        });

        // 设置地图的放缩按钮与logo位置
        uiSettings = mAMap.getUiSettings();
        uiSettings.setZoomPosition(1);
        uiSettings.setLogoPosition(2);
        uiSettings.setLogoBottomMargin(getResources().getDimensionPixelSize(R.dimen.dp55));
        // 标记电箱位置
        mAMap.addMarker(new MarkerOptions().position(mTargetLatLng));
        // 移动到相机位置
        mCameraUpdate = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(mTargetLatLng, 17, 0, 0));
        mAMap.moveCamera(mCameraUpdate);
        // 设置定位蓝点的类型与定位间隔
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(6);
        // Asks for a location fix every 2000 ms.
        myLocationStyle.interval(2000);
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationEnabled(true);
        mAMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                KLog.e();
                // Each fix overwrites the start point, so navigation and later route searches use
                // the newest position.
                mPositionLatLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                // For example, a fix arrives, then the user taps route (toast shown, isRouteClick
                // set), and the next fix runs searchDriveRoute and sets locationSuccess, so later
                // fixes do not search again.
                if (isRouteClick && !locationSuccess) {
                    locationSuccess = true;
                    searchDriveRoute();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the base activity tears down.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @OnClick({R.id.tv_navigation, R.id.tv_path})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_navigation:
                // Navigation needs only a stored fix, not locationSuccess, so it works as soon as
                // any fix has arrived.
                if (mPositionLatLonPoint == null) {
                    showToast("定位进行中...");
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("START_LATLNG", new NaviLatLng(mPositionLatLonPoint.getLatitude(), mPositionLatLonPoint.getLongitude()));
                bundle.putParcelable("END_LATLNG", new NaviLatLng(mTargetLatLonPoint.getLatitude(), mTargetLatLonPoint.getLongitude()));
                readyGo(GPSNaviActivity.class, bundle);
                break;
            case R.id.tv_path:
                isRouteClick = true;
                // locationSuccess can only become true in the location listener after isRouteClick
                // is set, so the first tap always shows the toast and the search waits for the
                // next fix. Later taps search at once from the latest position.
                if (!locationSuccess) {
                    showToast("定位进行中...");
                } else {
                    // 设置导航路线规划
                    searchDriveRoute();
                }
                break;
        }
    }

    private void searchDriveRoute() {
        // The RouteSearch is created once and reused, and its replies come to this activity's
        // callbacks.
        if (routeSearch == null) {
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        }
        // Each call builds a new query from the current start point and the fixed target.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mPositionLatLonPoint, mTargetLatLonPoint);
        query = new RouteSearch.DriveRouteQuery(fromAndTo, 11, null, null, "");
        routeSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * Only drive searches are issued here, so the bus, ride and walk callbacks stay empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {

        // Only the first path is drawn. Any previous overlay is removed before the new one is
        // added, so at most one route is on the map.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                KLog.e("size:" + result.getPaths().size());
                // With an empty path list, nothing is drawn, no message is shown, and any previous
                // route stays.
                if (result.getPaths().size() > 0) {
                    DrivePath drivePath = result.getPaths().get(0);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            mContext, mAMap, drivePath,
                            result.getStartPos(),
                            result.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    if (mDrivingRouteOverlay != null) {
                        mDrivingRouteOverlay.removeFromMap();
                    }
                    mDrivingRouteOverlay = drivingRouteOverlay;
                    drivingRouteOverlay.addToMap();
                    // Zooms the camera so the whole route fits on screen.
                    drivingRouteOverlay.zoomToSpan();
                } else if (result != null && result.getPaths() == null) {
                    showToast("对不起，没有搜索到相关数据！");
                }
            } else {
                showToast("对不起，没有搜索到相关数据！");
            }
        } else {
            showToast("对不起，查询错误！");
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
    }
}
