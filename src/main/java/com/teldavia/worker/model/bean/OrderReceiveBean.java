/*
 * Holds the read-only receive step of a work order: the receiving company, the user, the receive
 * time and the remark.
 */
package com.teldavia.worker.model.bean;

/**
 * The receive step of a work order (getWorkOrderReceiveInfo).
 */
public class OrderReceiveBean {
    private String companyName;
    private String userName;
    /**
     * The time is kept as text; nothing here parses it.
     */
    private String createTime;
    private String comment;

    public String getCompanyName() {
        return companyName;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getComment() {
        return comment;
    }
}
