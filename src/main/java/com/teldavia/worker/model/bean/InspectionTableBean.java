/*
 * Holds one inspection table row: an integer id plus string fields for code, menu, value, unit,
 * column code, number and provision time. Only id is numeric, so callers must parse value, number
 * and time before computing with them.
 */
package com.teldavia.worker.model.bean;

public class InspectionTableBean {

    /**
     * Defaults to 0 when never set, so a value of 0 cannot tell an unset id from a real one.
     */
    private int id;
    private String inCode;
    private String menu;
    private String inValue;
    private String inUnit;
    private String columnCode;
    private String number;
    private String provisionTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInCode() {
        return inCode;
    }

    public void setInCode(String inCode) {
        this.inCode = inCode;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getInValue() {
        return inValue;
    }

    public void setInValue(String inValue) {
        this.inValue = inValue;
    }

    public String getInUnit() {
        return inUnit;
    }

    public void setInUnit(String inUnit) {
        this.inUnit = inUnit;
    }

    public String getColumnCode() {
        return columnCode;
    }

    public void setColumnCode(String columnCode) {
        this.columnCode = columnCode;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getProvisionTime() {
        return provisionTime;
    }

    public void setProvisionTime(String provisionTime) {
        this.provisionTime = provisionTime;
    }
}
