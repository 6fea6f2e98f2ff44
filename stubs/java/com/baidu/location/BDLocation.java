// Stand-in for Baidu location SDK's BDLocation (SDK not served; its engine is native): one position fix.
package com.baidu.location;

public class BDLocation {

    /** Location types: a GPS fix, a network fix, or none. */
    public static final int TypeGpsLocation = 61, TypeNetWorkLocation = 161, TypeNone = 0;

    private final double latitude, longitude;
    private final float radius;
    private final String coorType;
    private final int locType;

    public BDLocation(double latitude, double longitude, float radius, String coorType, int locType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.coorType = coorType;
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCoorType() {
        return coorType;
    }

    public int getLocType() {
        return locType;
    }
}
