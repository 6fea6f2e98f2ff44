/*
 * Holds a stored reading as name, unit, columnCode and value; it has TourPointBean's shape minus
 * code and has no setter, so it is read-only.
 */
package com.teldavia.worker.model.bean;

/**
 * A measuring point reading of a done patrol.
 */
public class TourPointDetailBean {
    private String name;
    private String unit;
    private String columnCode;
    private String value;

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
}
