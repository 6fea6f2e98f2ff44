package com.teldavia.worker.model.bean;

public class RepairTypeBean {
    private String name;
    private String orders;

    public String getName() {
        return name;
    }

    public String getOrders() {
        return orders;
    }
}
