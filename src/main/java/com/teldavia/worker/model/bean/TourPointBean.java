/*
 * Holds one measuring point; code, name, unit and columnCode are read-only, and value is the one
 * field that changes after filling, through setValue.
 */
package com.teldavia.worker.model.bean;

/**
 * A measuring point of a patrol; value is typed in.
 */
public class TourPointBean {
    private String code;
    private String name;
    private String unit;
    private String columnCode;
    private String value;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public String getColumnCode() {
        return columnCode;
    }

    public String getValue() {
        return value;
    }

    /**
     * Stores the text as given; no number check or unit handling happens here.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
