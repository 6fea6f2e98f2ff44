package com.teldavia.worker.model.bean;

/**
 * One alert category; orderId is what the chosen list sends back.
 */
public class AlertTypeBean {

    private int orderId;
    private String name;

    public int getOrderId() {
        return orderId;
    }

    public String getName() {
        return name;
    }
}
