package com.teldavia.worker.model.bean;

/**
 * A person a patrol can be assigned to.
 */
public class InceptionPersonBean {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
