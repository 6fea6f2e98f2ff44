/*
 * Holds one item's usage time, current and next annual inspection dates, the annual inspection
 * person, and an inspection code and value pair. Everything is a string. The fields are public and
 * also have getters and setters, so both routes touch the same value. Only updateValue has a
 * preset value.
 */
package com.teldavia.worker.model.bean;

public class GoodsBean {

    public String useTime;
    public String nowAnnualTime;
    public String nextAnnualTime;
    public String annualPerson;
    public String code;
    public String common;
    public String inCode;
    public String inValue;
    /**
     * Starts as "0" instead of null, so a new instance reports "0" until something assigns it.
     * Assigning null is allowed, and the getter then returns null.
     */
    public String updateValue = "0";



    public String getUpdateValue() {
        return updateValue;
    }

    public void setUpdateValue(String updateValue) {
        this.updateValue = updateValue;
    }

    public String getCommon() {
        return common;
    }

    public void setCommon(String common) {
        this.common = common;
    }

    public String getInCode() {
        return inCode;
    }

    public void setInCode(String inCode) {
        this.inCode = inCode;
    }

    public String getInValue() {
        return inValue;
    }

    public void setInValue(String inValue) {
        this.inValue = inValue;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getNowAnnualTime() {
        return nowAnnualTime;
    }

    public void setNowAnnualTime(String nowAnnualTime) {
        this.nowAnnualTime = nowAnnualTime;
    }

    public String getNextAnnualTime() {
        return nextAnnualTime;
    }

    public void setNextAnnualTime(String nextAnnualTime) {
        this.nextAnnualTime = nextAnnualTime;
    }

    public String getAnnualPerson() {
        return annualPerson;
    }

    public void setAnnualPerson(String annualPerson) {
        this.annualPerson = annualPerson;
    }
}
