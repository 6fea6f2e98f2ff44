package com.teldavia.worker.model.bean;

/**
 * The finish step of a work order (getWorkOrderFinishInfo); picture holds comma-separated URLs.
 */
public class OrderInfoFinishBean {
    private String companyName;
    private String picture;

    public String getCompanyName() {
        return companyName;
    }

    public String getPicture() {
        return picture;
    }
}
