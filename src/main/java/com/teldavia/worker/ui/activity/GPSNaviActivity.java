/*
 * An AMap screen showing the trip between the two NaviLatLng extras. It marks both ends, joins
 * them with a straight blue line, fits the camera to both points and writes their direct distance
 * in kilometres. Every lifecycle event, including saved state, is forwarded to the map view. If
 * either point is missing, only the empty map appears.
 */
package com.teldavia.worker.ui.activity;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;

import java.util.Locale;

/**
 * 导航: the way from START_LATLNG to END_LATLNG on the map, with its straight-line distance.
 */
public class GPSNaviActivity extends BaseActivity {

    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_distance)
    TextView tvDistance;

    private NaviLatLng start;
    private NaviLatLng end;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // NaviLatLng is Parcelable. A missing key leaves the field null, which initEventAndData
        // checks.
        start = extras.getParcelable("START_LATLNG");
        end = extras.getParcelable("END_LATLNG");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_gps_navi;
    }

    @Override
    protected void initEventAndData() {
        setTitle("导航");
        // The map's onCreate comes before the null check, so lifecycle forwarding is valid even
        // when there is nothing to draw.
        mMapView.onCreate(savedInstanceState);
        if (start == null || end == null) {
            return;
        }
        AMap aMap = mMapView.getMap();
        LatLng from = new LatLng(start.getLatitude(), start.getLongitude());
        LatLng to = new LatLng(end.getLatitude(), end.getLongitude());
        aMap.addMarker(new MarkerOptions().position(from).title("起点"));
        aMap.addMarker(new MarkerOptions().position(to).title("终点"));
        aMap.addPolyline(new PolylineOptions().add(from, to).width(10).color(Color.BLUE));
        // The bounds are fitted with 100 pixels of padding on each side, so both markers stay
        // clear of the edges.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(from).include(to).build(), 100));
        float[] results = new float[1];
        // distanceBetween writes metres into results[0]. Dividing by 1000 gives kilometres, and
        // %.1f rounds to one decimal: 2345 m gives 2.345, shown as 2.3. This is the straight-line
        // distance, not a road distance.
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        tvDistance.setText(String.format(Locale.CHINA, "距离目的地 %.1f 公里", results[0] / 1000));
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
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // AMap keeps its own state in the same bundle, so the map restores its state when the
        // activity is recreated.
        mMapView.onSaveInstanceState(outState);
    }
}
