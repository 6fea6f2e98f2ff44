package com.teldavia.worker.model.bean;

/**
 * A person of an operation ticket (getOporderPersonList); userType tells the role.
 */
public class OporderPersonBean {
    private String userType;
    private String name;

    public String getUserType() {
        return userType;
    }

    public String getName() {
        return name;
    }
}
