/*
 * Keeps three int counts in public fields with getters and setters; values default to 0 and are
 * neither validated nor related to each other, so negative or inconsistent counts pass through.
 */
package com.teldavia.worker.model.bean;

public class TourCountBean {

    /**
     * abnormalCheckCount : 8
     * normalCount : 14
     * abnormalNocheckCount : 4
     */

    public int abnormalCheckCount;
    public int normalCount;
    /**
     * Public like the other two fields, so direct writes skip setAbnormalNocheckCount.
     */
    public int abnormalNocheckCount;

    public int getAbnormalCheckCount() {
        return abnormalCheckCount;
    }

    public void setAbnormalCheckCount(int abnormalCheckCount) {
        this.abnormalCheckCount = abnormalCheckCount;
    }

    public int getNormalCount() {
        return normalCount;
    }

    public void setNormalCount(int normalCount) {
        this.normalCount = normalCount;
    }

    public int getAbnormalNocheckCount() {
        return abnormalNocheckCount;
    }

    public void setAbnormalNocheckCount(int abnormalNocheckCount) {
        this.abnormalNocheckCount = abnormalNocheckCount;
    }
}
