package com.teldavia.worker.model.bean;

public class OporderSelectBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
