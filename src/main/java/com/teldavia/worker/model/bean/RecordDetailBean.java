/*
 * Holds one record as eleven public String fields with a getter and setter for each, and no logic
 * between them. Times and the week value are all strings, so nothing here parses, orders or
 * validates them, and any field may be null until assigned. Because the fields are public, direct
 * assignment and the setters are interchangeable ways to change the same value.
 */
package com.teldavia.worker.model.bean;

public class RecordDetailBean {

    public String code;
    public String createTime;
    public String transCode;
    public String record;
    public String connectTime;
    /**
     * Stored as text rather than a number or enum, so any string is accepted.
     */
    public String week;
    public String language;
    /**
     * jiaoPerson goes with jiaoTime and jiePerson with jieTime by name only; nothing here ties or
     * checks them together.
     */
    public String jiaoPerson;
    public String jiePerson;
    public String jiaoTime;
    public String jieTime;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTransCode() {
        return transCode;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getConnectTime() {
        return connectTime;
    }

    public void setConnectTime(String connectTime) {
        this.connectTime = connectTime;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getJiaoPerson() {
        return jiaoPerson;
    }

    public void setJiaoPerson(String jiaoPerson) {
        this.jiaoPerson = jiaoPerson;
    }

    public String getJiePerson() {
        return jiePerson;
    }

    public void setJiePerson(String jiePerson) {
        this.jiePerson = jiePerson;
    }

    public String getJiaoTime() {
        return jiaoTime;
    }

    public void setJiaoTime(String jiaoTime) {
        this.jiaoTime = jiaoTime;
    }

    public String getJieTime() {
        return jieTime;
    }

    public void setJieTime(String jieTime) {
        this.jieTime = jieTime;
    }
}
