/*
 * Holds a measuring point's latest reading as a mutable bean, with a getter and a setter for each
 * of its three fields.
 */
package com.teldavia.worker.model.bean;

/**
 * The last value of a measuring point (getpointValues).
 */
public class PointValueBean {
    private String pointCode;
    /**
     * This is a primitive double, so an unset value reads as 0.0, the same as a real zero reading.
     * Check pointCode or name to tell an empty bean apart.
     */
    private double value;
    private String name;

    public String getPointCode() {
        return pointCode;
    }

    public void setPointCode(String pointCode) {
        this.pointCode = pointCode;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
