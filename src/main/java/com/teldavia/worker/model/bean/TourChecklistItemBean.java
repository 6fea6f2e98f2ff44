package com.teldavia.worker.model.bean;

/**
 * A patrol check item; status "1" normal, "0" abnormal.
 */
public class TourChecklistItemBean {
    private String code;
    private String name;
    private String photo;
    private String status;
    private boolean check;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isCheck() {
        return check;
    }
}
