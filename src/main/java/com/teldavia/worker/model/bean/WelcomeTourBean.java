/*
 * Carries three text values of one patrol, a user name, a trans name and a date, each exposed
 * read-only through its getter.
 */
package com.teldavia.worker.model.bean;

/**
 * Header of a patrol (getTourBasic).
 */
public class WelcomeTourBean {
    private String userName;
    private String transName;
    /**
     * The date stays a plain String, and no parsing happens here.
     */
    private String date;

    public String getUserName() {
        return userName;
    }

    public String getTransName() {
        return transName;
    }

    public String getDate() {
        return date;
    }
}
