/*
 * Holds one switch room's details as read-only strings, with a getter per field and no setters, so
 * once filled the object is only read; every value, the image and organization URLs included,
 * stays as text and nothing is parsed here.
 */
package com.teldavia.worker.model.bean;

/**
 * A switch room's details (getSwitchDetail); times in milliseconds.
 */
public class SwitchDetailNewBean {
    private String name;
    /**
     * Kept as a String, not a number; a caller that needs arithmetic on the millisecond value must
     * parse it and handle null itself.
     */
    private String createTime;
    private String clearNextsend;
    private String address;
    private String organizationUrl;
    private String location;
    private String dutyPhone;
    private String hologramUrl;
    private String imgUrl;
    private String workImg;
    private String systemImageUrl;

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getClearNextsend() {
        return clearNextsend;
    }

    public String getAddress() {
        return address;
    }

    public String getOrganizationUrl() {
        return organizationUrl;
    }

    public String getLocation() {
        return location;
    }

    public String getDutyPhone() {
        return dutyPhone;
    }

    public String getHologramUrl() {
        return hologramUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getWorkImg() {
        return workImg;
    }

    public String getSystemImageUrl() {
        return systemImageUrl;
    }
}
