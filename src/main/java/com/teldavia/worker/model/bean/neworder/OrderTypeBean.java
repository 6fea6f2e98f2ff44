package com.teldavia.worker.model.bean.neworder;

/**
 * A work order type to filter by (getOrderType).
 */
public class OrderTypeBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
