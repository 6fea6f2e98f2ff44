package com.teldavia.worker.model.bean;

/**
 * A patrol check item; status "1" normal, "0" abnormal, "-1" not yet looked at.
 */
public class TourChecklistItemBean {
    private String code;
    private String name;
    private String photo;
    private String status;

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

    /** Looked at: marked normal or abnormal. */
    public boolean isCheck() {
        return !"-1".equals(status);
    }
}
