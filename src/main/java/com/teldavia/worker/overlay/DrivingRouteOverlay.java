/*
 * Draws one driving route on an AMap map and can take it off again. addToMap places markers for
 * start, end and any through points, then walks the path's steps: it adds a turn marker at each
 * step's first point when node icons are on, and draws one line per step, or one per traffic
 * segment when colorful mode is on. Every marker and polyline it creates goes into the two lists
 * so removeFromMap removes exactly those. Every drawn line point also feeds a shared bounds
 * builder that zoomToSpan uses to fit the camera. Set both flags before addToMap, the only place
 * they are read.
 */
package com.teldavia.worker.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;

import java.util.ArrayList;
import java.util.List;

/**
 * 在地图上画一条驾车路线:起终点(和途经点)标记、路线折线,可按路况分色、可显示每段的转向节点
 */
public class DrivingRouteOverlay {

    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLonPoint start;
    private final LatLonPoint end;
    private final List<LatLonPoint> throughPoints;
    private boolean nodeIconVisible = true;
    private boolean colorfulLine;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    /**
     * Grows with every point addLine draws, plus start and end in zoomToSpan; removeFromMap does
     * not clear it, so points from earlier addToMap calls stay in the span.
     */
    private final LatLngBounds.Builder bounds = new LatLngBounds.Builder();

    /**
     * throughPoints may be null, and a null start or end is skipped by addMarker and makes
     * zoomToSpan do nothing.
     */
    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint start,
                               LatLonPoint end, List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        this.drivePath = drivePath;
        this.start = start;
        this.end = end;
        this.throughPoints = throughPoints;
    }

    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    /**
     * 是否按路况(畅通、缓行、拥堵)给路线分色
     */
    public void setIsColorfulline(boolean colorful) {
        colorfulLine = colorful;
    }

    public void addToMap() {
        addMarker(start, "起点");
        addMarker(end, "终点");
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                addMarker(point, "途经点");
            }
        }
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLonPoint> polyline = step.getPolyline();
            // The turn marker sits on the step's first point and takes the step's instruction text
            // as its title.
            if (nodeIconVisible && polyline != null && !polyline.isEmpty()) {
                addMarker(polyline.get(0), step.getInstruction());
            }
            // Traffic segments replace the step's own polyline when present; a step with no TMC
            // data falls back to the plain blue line even in colorful mode.
            if (colorfulLine && step.getTMCs() != null && !step.getTMCs().isEmpty()) {
                for (TMC tmc : step.getTMCs()) {
                    addLine(tmc.getPolyline(), colorOf(tmc.getStatus()));
                }
            } else {
                addLine(polyline, Color.parseColor("#537edc"));
            }
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        // Emptying the lists after removal means a later removeFromMap does not touch objects that
        // are already gone, and a new addToMap starts with empty lists.
        markers.clear();
        polylines.clear();
    }

    /**
     * 把镜头移到能看到整条路线的范围
     */
    public void zoomToSpan() {
        if (start == null || end == null) {
            return;
        }
        // Start and end are added here because addMarker does not feed the builder; if no line was
        // drawn, the span is just these two points.
        bounds.include(toLatLng(start)).include(toLatLng(end));
        // The 50 is padding in pixels kept between the route bounds and the map edge.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
    }

    private void addMarker(LatLonPoint point, String title) {
        if (point == null) {
            return;
        }
        markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(point)).title(title)));
    }

    private void addLine(List<LatLonPoint> points, int color) {
        // A null or empty point list draws nothing and leaves the bounds unchanged.
        if (points == null || points.isEmpty()) {
            return;
        }
        List<LatLng> latLngs = new ArrayList<>();
        for (LatLonPoint point : points) {
            LatLng latLng = toLatLng(point);
            latLngs.add(latLng);
            bounds.include(latLng);
        }
        polylines.add(aMap.addPolyline(new PolylineOptions().addAll(latLngs).color(color).width(18)));
    }

    /**
     * Maps a traffic status label to a line colour; for example "缓行" gives yellow, while null or
     * any other label gives the same blue used for plain lines.
     */
    private static int colorOf(String status) {
        if ("畅通".equals(status)) {
            return Color.GREEN;
        } else if ("缓行".equals(status)) {
            return Color.YELLOW;
        } else if ("拥堵".equals(status)) {
            return Color.RED;
        } else if ("严重拥堵".equals(status)) {
            return Color.parseColor("#990033");
        }
        return Color.parseColor("#537edc");
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
