package com.teldavia.worker.model.bean;

/**
 * A repair type (selectRepairType); orders is its type number.
 */
public class RepairTypeBean {
    private String name;
    private int orders;

    public String getName() {
        return name;
    }

    public int getOrders() {
        return orders;
    }
}
