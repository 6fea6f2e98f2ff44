/*
 * Holds seven read-only text values of one acceptance: the trans name, the implementer team user,
 * the delivery and acceptance times, and the accepting person's suggestion, name and department.
 */
package com.teldavia.worker.model.bean.neworder;

/**
 * The acceptance record of an order.
 */
public class CheckAcceptBean {

    private String transName;
    private String implementerTeamUser;
    /**
     * Both times stay as strings, and nothing here checks that acceptance comes after delivery.
     */
    private String deliverTime;
    private String acceptTime;
    private String acceptSuggestion;
    private String acceptUserName;
    private String department;

    public String getTransName() {
        return transName;
    }

    public String getImplementerTeamUser() {
        return implementerTeamUser;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getAcceptSuggestion() {
        return acceptSuggestion;
    }

    public String getAcceptUserName() {
        return acceptUserName;
    }

    public String getDepartment() {
        return department;
    }
}
