package com.teldavia.worker.model.bean.neworder;

/**
 * A work order node to filter by (getOrderNodes).
 */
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
