package com.teldavia.worker.model.bean;

/**
 * The reviewer's note on a day plan (getReason); createTime in milliseconds.
 */
public class ReasonBean {
    private String common;
    private String userName;
    private String createTime;

    public String getCommon() {
        return common;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
