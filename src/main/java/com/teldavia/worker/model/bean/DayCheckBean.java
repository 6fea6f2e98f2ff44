/*
 * Holds one day-check point from server data, with a value the user can edit. value and oldValue
 * are its only settable fields, and comparing the two shows whether the point changed since it was
 * last saved. It is Serializable, so both values travel together when the object is serialized.
 */
package com.teldavia.worker.model.bean;

import java.io.Serializable;

/**
 * One day-check point; oldValue is the value last saved, to tell edits apart.
 */
public class DayCheckBean implements Serializable {

    private String code;
    private String pointCode;
    private String name;
    private String bomName;
    private String columnCode;
    private String menu;
    private String type;
    private String unit;
    /**
     * The current value, possibly edited; it is null until the data or setValue supplies it.
     */
    private String value;
    private String oldValue;

    public String getCode() {
        return code;
    }

    public String getPointCode() {
        return pointCode;
    }

    public String getName() {
        return name;
    }

    public String getBomName() {
        return bomName;
    }

    public String getColumnCode() {
        return columnCode;
    }

    public String getMenu() {
        return menu;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getOldValue() {
        return oldValue;
    }

    /**
     * Both fields can be null, so any comparison with value has to allow null on either side.
     */
    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }
}
