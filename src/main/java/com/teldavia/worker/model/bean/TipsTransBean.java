package com.teldavia.worker.model.bean;

/**
 * A station to send tips to (getDistributionListByUser).
 */
public class TipsTransBean extends TipsBean {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
