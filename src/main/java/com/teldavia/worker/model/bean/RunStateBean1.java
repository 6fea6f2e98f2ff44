/*
 * Holds one device group row for a multi-type list adapter: the group's device name, its position
 * and a list of RunStateBean2 children filled through addSubItem.
 */
package com.teldavia.worker.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.ArrayList;
import java.util.List;

/**
 * A device group row of the run state list, holding one RunStateBean2.
 */
public class RunStateBean1 implements MultiItemEntity {
    private String deviceName;
    private int position;
    /**
     * This starts as an empty list, so addSubItem works without any setup, and items keep the
     * order in which they were added.
     */
    private List<RunStateBean2> subItems = new ArrayList<>();

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void addSubItem(RunStateBean2 item) { subItems.add(item); }

    /**
     * This always returns 0, so every row of this class maps to the same view type in the adapter.
     */
    @Override public int getItemType() { return 0; }
}
