/*
 * Read-only holder for one meter reading from server data. Readings, overrun and price are all
 * text, so callers parse them and must handle null or non-numeric strings. ammeterType is compared
 * as text, so "1" selects electricity.
 */
package com.teldavia.worker.model.bean;

/**
 * One meter reading; ammeterType "1" is electricity, others water.
 */
public class ElecConsumeBean {

    private String parentID;
    private String parentName;
    private String ammeterType;
    private String value;
    private String realValue;
    private String realOver;
    private String price;

    public String getParentID() {
        return parentID;
    }

    public String getParentName() {
        return parentName;
    }

    public String getAmmeterType() {
        return ammeterType;
    }

    public String getValue() {
        return value;
    }

    public String getRealValue() {
        return realValue;
    }

    public String getRealOver() {
        return realOver;
    }

    public String getPrice() {
        return price;
    }
}
