package com.teldavia.worker.model.bean;

/**
 * The operations centre hotline of a station.
 */
public class CallBean {

    private String phone;

    public String getPhone() {
        return phone;
    }
}
