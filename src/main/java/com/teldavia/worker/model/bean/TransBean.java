/*
 * Maps one station to a local table through ActiveAndroid: the Model base supplies the row id and
 * saving, and each @Column binds a field to a column of the same name.
 */
package com.teldavia.worker.model.bean;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * One station of the user, from getTransListByUser, kept locally by RealmHelper.
 */
@Table(name = "TransBean")
public class TransBean extends Model {

    @Column(name = "code")
    private String code;
    @Column(name = "name")
    private String name;
    @Column(name = "location")
    private String location;
    @Column(name = "dutyPhone")
    private String dutyPhone;
    /**
     * A primitive int, so it holds 0 until a value is assigned.
     */
    @Column(name = "unattend")
    private int unattend;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getDutyPhone() {
        return dutyPhone;
    }

    public int getUnattend() {
        return unattend;
    }
}
