package com.teldavia.worker.model.bean;

/**
 * The check step of a work order (getWorkOrderCheckInfo).
 */
public class OrderCheckBean {
    private String beginTime;
    private String endTime;
    private String comment;

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getComment() {
        return comment;
    }
}
