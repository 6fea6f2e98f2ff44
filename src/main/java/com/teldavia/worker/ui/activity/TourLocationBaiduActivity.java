/*
 * Shows one location on a Baidu map and, once location permission is available, starts continuous
 * device positioning. The location extra is split as a "lat,lng" pair and passed through
 * CoordinateUtil.gcj02_To_Bd09 before a marker with a custom icon is placed. After the map is set
 * up, requestPermission either starts the location client at once or first shows an explanation
 * dialog and then asks for two location permissions. Each fix is delivered to MyLocationListener.
 * The client runs until onDestroy stops it, and the map view's lifecycle is forwarded from the
 * matching activity callbacks.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.util.CoordinateUtil;
import com.teldavia.worker.util.PermisionAlert;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

public class TourLocationBaiduActivity extends BaseActivity {

    @BindView(R.id.mapView)
    MapView mMapView;
    public static final String LAT_LNG_STR = "LAT_LNG_STR";
    /**
     * 地图对象类
     */
    private BaiduMap mBaiduMap;
    /**
     * Stays null when the extra is missing or has no comma; in that case no marker is added.
     */
    private LatLng mLatLng;
    private Marker marker;
    private String userlocation;
    private String position;
    /**
     * Created only by initLocationOption. A non-null value is also the guard that stops a second
     * client from being made when the permission callback fires more than once.
     */
    private LocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (userlocation !=null && userlocation.contains(",")){
            String[] lat_lng=userlocation.split(",");
            // Latitude and longitude are converted together. Index 0 of the returned array is used
            // as latitude and index 1 as longitude.
            double[] doubles = CoordinateUtil.gcj02_To_Bd09(Double.valueOf(lat_lng[0]), Double.valueOf(lat_lng[1]));
            mLatLng = new LatLng(doubles[0],doubles[1]);
        }
        mMapView.onCreate(this,savedInstanceState);// 此方法必须重写
        /**
         * 初始化地图对象(设置显示固定地图位置)
         */
        mBaiduMap = mMapView.getMap();
        // 设置地图的属性-地图类型（普通地图, 卫星地图, 空白地图)
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 设置 mark 自定义浮窗(这里是在onCreate 方法初始化，避免每次创建mark的时候都要创建新的对象，浪费内存)
        final BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);
        // Without a parsed location no marker is drawn, but permission is still requested below
        // and positioning can still start.
        if (mLatLng != null) {
            // 设置  mark 选项
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(mLatLng).icon(bitmapDescriptor);
            // 在地图上 添加 mark
            mBaiduMap.addOverlay(markerOptions);
        }
        // Runs after the map view has been created, so positioning never starts before the map
        // exists.
        requestPermission();
    }
    /**
     * Returns early on any later call, so at most one client is created and started. requestEach
     * can report two granted results, one per permission, and each of them calls this method.
     */
    private void initLocationOption() throws Exception {
        if (locationClient != null) {
            return;
        }
        // Privacy agreement is set before the client is constructed. The method's throws Exception
        // lets a construction failure reach the callers, which only print the stack trace.
        LocationClient.setAgreePrivacy(true);
        locationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类实例并配置定位参数
        LocationClientOption locationOption = new LocationClientOption();
        MyLocationListener myLocationListener = new MyLocationListener();
        //注册监听函数
        locationClient.registerLocationListener(myLocationListener);
        //高精度定位模式：这种定位模式下，会同时使用网络定位和GPS定位，优先返回最高精度的定位结果；
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationOption.setCoorType("gcj02");
        // A scan span of 1000 ms asks for about one fix per second, with address, place
        // description and nearby POI data attached.
        locationOption.setScanSpan(1000);
        locationOption.setIsNeedAddress(true);
        locationOption.setIsNeedLocationDescribe(true);
        locationOption.setNeedDeviceDirect(false);
        locationOption.setLocationNotify(true); //设置是否当GPS有效时按照1S/1次频率输出GPS结果
        locationOption.setIgnoreKillProcess(true);
        locationOption.setIsNeedLocationDescribe(true);
        locationOption.setIsNeedLocationPoiList(true);
        locationOption.SetIgnoreCacheException(false);
        locationOption.setOpenGps(true);
        locationOption.setIsNeedAltitude(false);
        locationOption.setOpenAutoNotifyMode();
        // This call sets auto-notify with a minimum of 3000 ms between notifications, plus
        // distance and sensitivity values of 1.
        locationOption.setOpenAutoNotifyMode(3000, 1, 1);
        // Options are applied before start, so the first request already uses them.
        locationClient.setLocOption(locationOption);

        //开启定位
        locationClient.start();
    }
    @Override
    protected void onDestroy() {
        // The client is null when permission was never granted, hence the check before stop.
        if (locationClient != null) {
            locationClient.stop();
        }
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
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        userlocation = extras.getString("location");
        position=extras.getString("position");
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("巡视位置");
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tour_location_baidu;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    private void requestPermission() {
        // When both PermisionUtils.Permision checks return true, positioning starts immediately.
        // Otherwise the explanation dialog is shown before any system request.
        if (PermisionUtils.Permision(this, this, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)&&
                PermisionUtils.Permision(this, this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            try {
                initLocationOption();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            PermisionAlert.showPermissionExplanationDialog(this, "权限使用提示", "电安心巡视端需要访问您的" +
                    "定位权限，用于地理位置展示、地图导航功能", new PermisionAlert.PermissionCallback() {
                @Override
                public void onPermissionAcknowledged() {
                    // The system permission request is made only after the user acknowledges the
                    // explanation dialog.
                    RxPermissions rxPermission = new RxPermissions(TourLocationBaiduActivity.this);
                    // requestEach emits one Permission per name, so call runs up to twice. A grant
                    // of either permission starts positioning, and on a second grant the guard in
                    // initLocationOption returns early.
                    rxPermission
                            .requestEach(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                                    Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe(new Action1<Permission>() {
                                @Override
                                public void call(Permission permission) {
                                    // A grant starts positioning. Either kind of denial, with or
                                    // without the never-ask-again choice, only shows the same
                                    // toast.
                                    if (permission.granted) {
                                        try {
                                            initLocationOption();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // `permission.name` is granted !
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        // Denied permission without ask never again
                                        ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                    } else {
                                        ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                        // Denied permission with ask never again
                                        // Need to go to the settings
                                    }
                                }
                            });
                }
            });
        }
    }


    /**
     * Receives each fix from the client and reads latitude, longitude, accuracy radius, coordinate
     * type and location type into local variables.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location){

            double latitude= location.getLatitude();    //获取纬度信息
            double longitude= location.getLongitude();    //获取经度信息
            float radius=location.getRadius();    //获取定位精度，默认值为0.0f

            String coorType = location.getCoorType();
            //获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准

            int errorCode = location.getLocType();
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
        }
    }

}
