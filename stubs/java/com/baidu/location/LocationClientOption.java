// Stand-in for Baidu location SDK's LocationClientOption (SDK not served; its engine is native): the options the app sets.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    LocationMode mode = LocationMode.Hight_Accuracy;
    String coorType = "gcj02";
    int scanSpan;
    boolean openGps;

    public void setLocationMode(LocationMode mode) { this.mode = mode; }

    public void setCoorType(String coorType) { this.coorType = coorType; }

    public void setScanSpan(int millis) { scanSpan = millis; }

    public void setOpenGps(boolean open) { openGps = open; }

    /**
     * This setter and every one below store nothing in this stub, whereas the Baidu SDK applies
     * them; for example, setIsNeedAddress adds an address to fixes.
     */
    public void setLocationNotify(boolean notify) { }

    public void setIgnoreKillProcess(boolean ignore) { }

    public void SetIgnoreCacheException(boolean ignore) { }

    public void setIsNeedAddress(boolean need) { }

    public void setIsNeedAltitude(boolean need) { }

    public void setIsNeedLocationDescribe(boolean need) { }

    public void setIsNeedLocationPoiList(boolean need) { }

    public void setNeedDeviceDirect(boolean need) { }

    public void setNeedNewVersionRgc(boolean need) { }

    public void setOpenAutoNotifyMode() { }

    public void setOpenAutoNotifyMode(int minTimeInterval, int minDistance, int sensitivity) { }
}
