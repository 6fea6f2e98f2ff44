/*
 * Holds a team member's code, name and certificate, plus a userIsCheck flag kept as an int. Only
 * that flag has a setter, so it can be toggled without changing the member's data.
 */
package com.teldavia.worker.model.bean.neworder;

/**
 * A team member of a work order (team, teamUser); userIsCheck 1 when picked.
 */
public class OrderAddImplBean {
    private String userCode;
    private String userName;
    private String userCertificate;
    private int userIsCheck;

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserCertificate() {
        return userCertificate;
    }

    public int getUserIsCheck() {
        return userIsCheck;
    }

    public void setUserIsCheck(int userIsCheck) {
        this.userIsCheck = userIsCheck;
    }
}
