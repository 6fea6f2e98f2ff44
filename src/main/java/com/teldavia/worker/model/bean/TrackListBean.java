/*
 * Holds one tracked defect: its code, an int status, the assignee by code and name, the creation
 * time and the item name, all read-only.
 */
package com.teldavia.worker.model.bean;

/**
 * A tracked defect (getTracklist).
 */
public class TrackListBean {
    private String code;
    private int status;
    private String assignCode;
    private String assignName;
    private String createTime;
    private String itemsName;

    public String getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getAssignCode() {
        return assignCode;
    }

    public String getAssignName() {
        return assignName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getItemsName() {
        return itemsName;
    }
}
