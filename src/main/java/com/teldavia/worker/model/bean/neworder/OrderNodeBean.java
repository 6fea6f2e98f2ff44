package com.teldavia.worker.model.bean.neworder;

public class OrderNodeBean {
    private String nodeCode;
    private String name;

    public String getNodeCode() {
        return nodeCode;
    }

    public String getName() {
        return name;
    }
}
