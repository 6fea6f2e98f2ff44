package com.teldavia.worker.model.bean;

/**
 * A category row (box substation, switch room) of the room picker.
 */
public class TransRoomCategoryBean {
    private String type;
    private String category;
    private String detail;

    public String getType() {
        return type;
    }

    public String getCategory() {
        return category;
    }

    public String getDetail() {
        return detail;
    }

    public TransRoomCategoryBean(String type, String category, String detail) { this.type = type; this.category = category; this.detail = detail; }
}
