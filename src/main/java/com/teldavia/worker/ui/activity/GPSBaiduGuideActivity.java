/*
 * A Baidu map screen titled with the navigation label. It only creates the map view and passes the
 * activity's resume, pause and destroy events on to it, so the map follows the activity's
 * lifecycle.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.baidu.mapapi.map.MapView;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;

/**
 * 导航: the guidance screen that SwitchRouteBaiduActivity opens once the navi engine has planned
 * its route; the route itself stays with the engine.
 */
public class GPSBaiduGuideActivity extends BaseActivity {

    @BindView(R.id.map_view)
    MapView mMapView;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_gps_baidu_guide;
    }

    @Override
    protected void initEventAndData() {
        setTitle("导航");
        // The Baidu MapView's onCreate takes a context along with the saved state.
        mMapView.onCreate(this, savedInstanceState);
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
        // The map is destroyed before super.onDestroy, while the activity is still intact.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
