package com.teldavia.worker.model.bean;

/**
 * A user an order can be sent or an invitation made to.
 */
public class LiableUserBean {

    private String code;
    private String name;
    private String userName;
    private String loginName;
    private String logo;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLogo() {
        return logo;
    }
}
