/*
 * Holds one step record of a repair ticket as a flat, read-only bean. It carries identifiers,
 * title and description, the people involved with their logos, stage times, position fields, check
 * results and picture fields. It implements Serializable so a whole record can be written into a
 * Bundle and read back as one object. Every field is a String or an int, and both serialize, so no
 * field needs extra marking.
 */
package com.teldavia.worker.model.bean;

import java.io.Serializable;

/**
 * One step record of a repair ticket (findTicketByCode). Serializable for the step pages.
 */
public class RepairTicketBean implements Serializable {
    /**
     * This is the only non-text field. It defaults to 0 when absent, the same as a real status of
     * 0.
     */
    private int orderStatus;
    private String userCode;
    private String ticketCode;
    private String title;
    private String transCode;
    /**
     * submitTime, arriveTime, checkTime and expectedTime are stored as text. Nothing in this class
     * parses or compares them, so their format is whatever was received.
     */
    private String submitTime;
    private String leadName;
    private String arriveTime;
    private String showCode;
    private String description;
    private String transName;
    private String content;
    /**
     * mangeName with mangeLogo and leadName with leadLogo each pair a person's name with an image.
     * They are stored as separate fields, and this class does not keep them in step.
     */
    private String mangeName;
    private String mangeLogo;
    private String leadLogo;
    private String level;
    /**
     * picture and finshPicture are separate text fields, so reading one says nothing about the
     * other.
     */
    private String picture;
    private String positionContent;
    private String checkTime;
    private String expectedTime;
    private String sceneDirector;
    /**
     * The phone number is kept as text, so leading zeros and symbols such as a plus sign survive.
     */
    private String sceneDirectorPhone;
    private String repairType;
    private String checkUser;
    private String checkDescription;
    private String ticketType;
    /**
     * position and positionContent are two independent text fields.
     */
    private String position;
    private String finshPicture;

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public String getTitle() {
        return title;
    }

    public String getTransCode() {
        return transCode;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getLeadName() {
        return leadName;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public String getShowCode() {
        return showCode;
    }

    public String getDescription() {
        return description;
    }

    public String getTransName() {
        return transName;
    }

    public String getContent() {
        return content;
    }

    public String getMangeName() {
        return mangeName;
    }

    public String getMangeLogo() {
        return mangeLogo;
    }

    public String getLeadLogo() {
        return leadLogo;
    }

    public String getLevel() {
        return level;
    }

    public String getPicture() {
        return picture;
    }

    public String getPositionContent() {
        return positionContent;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getExpectedTime() {
        return expectedTime;
    }

    public String getSceneDirector() {
        return sceneDirector;
    }

    public String getSceneDirectorPhone() {
        return sceneDirectorPhone;
    }

    public String getRepairType() {
        return repairType;
    }

    public String getCheckUser() {
        return checkUser;
    }

    public String getCheckDescription() {
        return checkDescription;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getPosition() {
        return position;
    }

    public String getFinshPicture() {
        return finshPicture;
    }
}
