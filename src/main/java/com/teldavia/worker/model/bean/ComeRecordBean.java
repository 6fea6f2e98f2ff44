/*
 * Read-only holder for one visit record. Every field comes from deserialized data, because there
 * are no setters or filling constructor, and the getters return the fields unchanged. Times are
 * kept as text, so any parsing is left to the caller, and visitCount reads 0 when absent.
 */
package com.teldavia.worker.model.bean;

/**
 * One visitor entry of a station.
 */
public class ComeRecordBean {

    private String visitComeTime;
    private String visitGoTime;
    private String visitName;
    private String visitPhone;
    private int visitCount;
    private String visitCompany;
    private String visitPurpose;

    public String getVisitComeTime() {
        return visitComeTime;
    }

    public String getVisitGoTime() {
        return visitGoTime;
    }

    public String getVisitName() {
        return visitName;
    }

    public String getVisitPhone() {
        return visitPhone;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public String getVisitCompany() {
        return visitCompany;
    }

    public String getVisitPurpose() {
        return visitPurpose;
    }
}
