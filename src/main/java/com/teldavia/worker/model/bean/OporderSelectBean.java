package com.teldavia.worker.model.bean;

/**
 * An operation ticket template to choose from (getOporderList).
 */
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
