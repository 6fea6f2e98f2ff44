/*
 * Carries a check-in status as three strings: first login, flag and duty type. The fields are
 * public and also have getters and setters, so both routes read and write the same value.
 */
package com.teldavia.worker.model.bean;

public class CheckStatusBean{

    public String firstLogin;
    public String flag;

    public String dutyType;

    public String getFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(String firstLogin) {
        this.firstLogin = firstLogin;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getDutyType() {
        return dutyType;
    }

    public void setDutyType(String dutyType) {
        this.dutyType = dutyType;
    }
}
