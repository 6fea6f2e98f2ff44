/*
 * Converts GCJ-02 coordinates to BD-09 by putting the point in polar form, nudging its radius and
 * angle, and then shifting the result back.
 */
package com.teldavia.worker.util;

public class CoordinateUtil {
    public static double x_pi = 3.14159265358979324 * 3000.0 / 180.0;

    // GCJ-02 转 BD-09，返回 {纬度, 经度}
    public static double[] gcj02_To_Bd09(double latitude, double longitude) {
        double z = Math.sqrt(longitude * longitude + latitude * latitude) + 0.00002 * Math.sin(latitude * x_pi);
        double theta = Math.atan2(latitude, longitude) + 0.000003 * Math.cos(longitude * x_pi);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        // The result keeps the argument order: index 0 is latitude and index 1 is longitude.
        return new double[]{bd_lat, bd_lon};
    }
}
