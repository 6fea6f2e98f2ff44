/*
 * Holds four int counts in public fields with matching getters and setters, so callers may read
 * and write either way; unset counts stay 0, and nothing ties zongCount to the other three.
 */
package com.teldavia.worker.model.bean;

public class TourChartBean {

    /**
     * noNormalTrackCount : 2
     * zongCount : 5
     * noNormalCount : 3
     * normalCount : 4
     */

    public int noNormalTrackCount;
    /**
     * zongCount is stored on its own, and setNormalCount or setNoNormalCount never update it, so a
     * caller that changes the parts must set it too.
     */
    public int zongCount;
    public int noNormalCount;
    public int normalCount;

    public int getNoNormalTrackCount() {
        return noNormalTrackCount;
    }

    public void setNoNormalTrackCount(int noNormalTrackCount) {
        this.noNormalTrackCount = noNormalTrackCount;
    }

    public int getZongCount() {
        return zongCount;
    }

    public void setZongCount(int zongCount) {
        this.zongCount = zongCount;
    }

    public int getNoNormalCount() {
        return noNormalCount;
    }

    public void setNoNormalCount(int noNormalCount) {
        this.noNormalCount = noNormalCount;
    }

    public int getNormalCount() {
        return normalCount;
    }

    public void setNormalCount(int normalCount) {
        this.normalCount = normalCount;
    }
}
