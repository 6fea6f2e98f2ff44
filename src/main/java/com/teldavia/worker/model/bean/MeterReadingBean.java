/*
 * Holds one reading record as seven String fields plus an int id, exposed through plain getters
 * and setters with no checks or conversion.
 */
package com.teldavia.worker.model.bean;

/**
 * 抄表
 */
public class MeterReadingBean   {
    /**
     * Primitive int, so a record whose id was never set reports 0 rather than null.
     */
    private int id;
    private String inCode;
    private String menu;
    /**
     * The value is kept as text, apart from its unit in inUnit; nothing here parses it as a
     * number, so arithmetic on it needs a conversion by the caller.
     */
    private String inValue;
    private String inUnit;
    private String columnCode;
    private String number;
    private String provisionTime;//生成时间

    public String getProvisionTime() {
        return provisionTime;
    }

    public void setProvisionTime(String provisionTime) {
        this.provisionTime = provisionTime;
    }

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


}
