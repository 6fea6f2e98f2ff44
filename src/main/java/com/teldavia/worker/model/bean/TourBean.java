/*
 * Holds one patrol check item: name, code, columnCode, menu and photo are read-only, and the two
 * flags check and status change only through their setters.
 */
package com.teldavia.worker.model.bean;

/**
 * A patrol check item; check and status are set by the user.
 */
public class TourBean {
    private String name;
    private String code;
    private String columnCode;
    private String menu;
    private String photo;
    /**
     * Both flags are primitive booleans, so a new object starts with them false until setCheck or
     * setStatus is called.
     */
    private boolean check;
    private boolean status;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getColumnCode() {
        return columnCode;
    }

    public String getMenu() {
        return menu;
    }

    public String getPhoto() {
        return photo;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
