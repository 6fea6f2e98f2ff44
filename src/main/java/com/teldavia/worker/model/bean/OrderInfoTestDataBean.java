package com.teldavia.worker.model.bean;

public class OrderInfoTestDataBean {
    private String orderID;
    private String content;

    public String getOrderID() {
        return orderID;
    }

    public String getContent() {
        return content;
    }
}
