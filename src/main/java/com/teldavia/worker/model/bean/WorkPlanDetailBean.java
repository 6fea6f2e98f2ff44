/*
 * Holds one work plan's full detail as twenty-three read-only values: status, times, image and
 * comments, trans code, name and count, the users involved, and a set of workorder-prefixed values
 * for a linked order. Nothing in the class writes a field, so each keeps its Java default unless
 * filled from outside.
 */
package com.teldavia.worker.model.bean;

/**
 * A work plan's details (getWorkPlanDetail).
 */
public class WorkPlanDetailBean {
    /**
     * Status is the only numeric value, and as a primitive int it reads 0 when absent; orderStatus
     * is a separate text field.
     */
    private int status;
    private String orderStatus;
    private String startTime;
    private String closeTime;
    /**
     * All times here are kept as text, with no parsing or time zone handling in this class.
     */
    private String realFinishTime;
    private String planImg;
    private String common;
    private String finishCommon;
    private String description;
    private String transCode;
    private String transName;
    /**
     * Holds a count but is typed String, so callers must parse it before doing any arithmetic.
     */
    private String transCount;
    private String executeUser;
    private String executeUserName;
    private String createUser;
    private String lastUpdateUser;
    private String groupId;
    /**
     * The workorder-prefixed values are flat fields rather than a nested object, so each can be
     * null independently of the others.
     */
    private String workorderCode;
    private String workorderType;
    private String workorderTransName;
    private String workorderAddress;
    private String workorderRtTime;
    private String workorderLocation;

    public int getStatus() {
        return status;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getRealFinishTime() {
        return realFinishTime;
    }

    public String getPlanImg() {
        return planImg;
    }

    public String getCommon() {
        return common;
    }

    public String getFinishCommon() {
        return finishCommon;
    }

    public String getDescription() {
        return description;
    }

    public String getTransCode() {
        return transCode;
    }

    public String getTransName() {
        return transName;
    }

    public String getTransCount() {
        return transCount;
    }

    public String getExecuteUser() {
        return executeUser;
    }

    public String getExecuteUserName() {
        return executeUserName;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getLastUpdateUser() {
        return lastUpdateUser;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getWorkorderCode() {
        return workorderCode;
    }

    public String getWorkorderType() {
        return workorderType;
    }

    public String getWorkorderTransName() {
        return workorderTransName;
    }

    public String getWorkorderAddress() {
        return workorderAddress;
    }

    public String getWorkorderRtTime() {
        return workorderRtTime;
    }

    public String getWorkorderLocation() {
        return workorderLocation;
    }
}
