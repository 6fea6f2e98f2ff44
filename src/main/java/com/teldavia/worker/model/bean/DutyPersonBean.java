package com.teldavia.worker.model.bean;

/**
 * A person on duty. name and phone are public, as the list reads them directly.
 */
public class DutyPersonBean {

    public String name;
    public String phone;
    private String logo;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getLogo() {
        return logo;
    }
}
