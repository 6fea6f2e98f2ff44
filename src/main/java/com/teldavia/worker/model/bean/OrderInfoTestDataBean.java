package com.teldavia.worker.model.bean;

/**
 * A test record kind of a work order (getWorkOrderTestList).
 */
public class OrderInfoTestDataBean {
    private int orderID;
    private String content;

    public int getOrderID() {
        return orderID;
    }

    public String getContent() {
        return content;
    }
}
