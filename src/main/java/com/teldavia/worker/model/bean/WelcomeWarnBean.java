/*
 * Holds four read-only text values of one warning: a title, a time, an equipment name and a bom
 * name.
 */
package com.teldavia.worker.model.bean;

/**
 * A warning on the patrol welcome page.
 */
public class WelcomeWarnBean {
    private String title;
    /**
     * The time is kept as a String, and this class does no date parsing or formatting.
     */
    private String time;
    private String equipmentName;
    private String bomName;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public String getBomName() {
        return bomName;
    }
}
