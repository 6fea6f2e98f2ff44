package com.teldavia.worker.model.bean;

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
