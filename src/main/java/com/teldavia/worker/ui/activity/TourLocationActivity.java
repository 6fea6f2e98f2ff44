/*
 * Shows one location on an AMap map view and labels it with a reverse-geocoded district. The
 * location arrives in the launch extras as a "lat,lng" string. onCreate parses it, forwards
 * creation to the map view, places a marker, centers the camera on it at zoom 17 and starts an
 * asynchronous reverse-geocode request. The result of that request comes back in
 * onRegeocodeSearched. The map view's onResume, onPause and onDestroy are forwarded from the
 * matching activity callbacks. Without a parsable location the map shows no marker and no request
 * is made.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.socks.library.KLog;

public class TourLocationActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.mapView)
    MapView mMapView;
    public static final String LAT_LNG_STR = "LAT_LNG_STR";
    /**
     * 地图对象类
     */
    private AMap mAMap;
    private LatLng mLatLng;
    private Marker marker;
    /**
     * Raw location extra in latitude,longitude order; for example "30.5,114.3" becomes
     * LatLng(30.5, 114.3).
     */
    private String userlocation;
    /**
     * Extra shown as the marker's info-window snippet once the address lookup succeeds.
     */
    private String position;

    private CameraUpdate mCameraUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the presence of a comma is checked. The first two parts are then parsed as latitude
        // and longitude, and a part that is not a number makes Double.valueOf throw.
        if (userlocation !=null && userlocation.contains(",")){
            String[] lat_lng=userlocation.split(",");
            mLatLng = new LatLng(Double.valueOf(lat_lng[0]),Double.valueOf(lat_lng[1]));
        }
        mMapView.onCreate(savedInstanceState);// 此方法必须重写

        /**
         * 初始化地图对象(设置显示固定地图位置)
         */
        mAMap = mMapView.getMap();
        // Without a location the map keeps its default view and no marker is created. Because no
        // geocode request is sent either, the callback below never runs.
        if (mLatLng == null) {
            return;
        }
        /**
         * 初始化地图标记
         */
        marker = mAMap.addMarker(new MarkerOptions()
                .position(mLatLng));
        /**
         * 设置定位到 mCameraUpdate的位置
         */
        mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(mLatLng, 17f, 0, 0));
        // moveCamera jumps without animation to the marker position at zoom 17, with tilt and
        // bearing 0.
        mAMap.moveCamera(mCameraUpdate);

        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        // Searches within 200 meters of the marker's point, using the AMap coordinate system.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(mLatLng.latitude, mLatLng.longitude),
                200, GeocodeSearch.AMAP);
        // 异步逆地理编码请求
        geocodeSearch.getFromLocationAsyn(query);
    }
    @Override
    protected void onDestroy() {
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
        return R.layout.activity_tour_location;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Any code other than success leaves the marker without an info window.
        if (AMapException.CODE_AMAP_SUCCESS == rCode) {
                String string = result.getRegeocodeAddress().getFormatAddress();
                String cityString = result.getRegeocodeAddress().getDistrict();
                KLog.e(string + "\n" + cityString);
                // The marker's current options are reused so its position is kept. Only the title
                // (the district) and the snippet (the position extra) are changed before the info
                // window is shown.
                MarkerOptions markerOptions =marker.getOptions();
                markerOptions.title(cityString);
                markerOptions.snippet(position);
                marker.setMarkerOptions(markerOptions);
                marker.showInfoWindow();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }
}
