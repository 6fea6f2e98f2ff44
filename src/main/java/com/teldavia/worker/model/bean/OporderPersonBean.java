package com.teldavia.worker.model.bean;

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
