/*
 * Describes one on-duty person: identity fields, a phone, a shift window in beginTime and endTime,
 * a user type and a logo, all plain strings read through getters only.
 */
package com.teldavia.worker.model.bean;

/**
 * A person on duty in a switch room (getDutyPersonList).
 */
public class SwitchPersonBean {
    private String code;
    private String phone;
    /**
     * Both shift bounds stay text; this class never checks that beginTime comes before endTime.
     */
    private String beginTime;
    private String endTime;
    private String userType;
    private String name;
    private String logo;

    public String getCode() {
        return code;
    }

    public String getPhone() {
        return phone;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUserType() {
        return userType;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
