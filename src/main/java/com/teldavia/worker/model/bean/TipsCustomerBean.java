package com.teldavia.worker.model.bean;

/**
 * A customer company to send tips to (getCompanyListByUser).
 */
public class TipsCustomerBean extends TipsBean {
    private String companyName;
    private String companyCode;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }
}
