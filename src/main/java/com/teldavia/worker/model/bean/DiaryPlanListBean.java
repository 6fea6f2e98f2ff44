package com.teldavia.worker.model.bean;

/**
 * One work plan of a day. Times are epoch milliseconds as text; status "0" not started,
 * "1" unfinished, "2" finished, "3" missed (a late entry may be applied for); unattend 1 is an
 * unattended station.
 */
public class DiaryPlanListBean {

    private String code;
    private String type;
    private String status;
    private String statuse;
    private String applicationStatus;
    private String transCode;
    private String transName;
    private int unattend;
    private String createTime;
    private String beginTime;
    private String endTime;
    private String common;
    private String userName;
    private String username;

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getStatuse() {
        return statuse;
    }

    public String getApplicationStatus() {
        return applicationStatus;
    }

    public String getTransCode() {
        return transCode;
    }

    public String getTransName() {
        return transName;
    }

    public int getUnattend() {
        return unattend;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCommon() {
        return common;
    }

    public String getUserName() {
        return userName;
    }

    public String getUsername() {
        return username;
    }
}
