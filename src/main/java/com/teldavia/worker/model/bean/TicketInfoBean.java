/*
 * Holds one handling step of an alert ticket: an int operation with its operationName text, the
 * people involved (mangeName, leadName), submitTime, the content and a picture reference, plus
 * warning type, description and advice. All fields are private with getters only.
 */
package com.teldavia.worker.model.bean;

/**
 * A handling step of an alert ticket (getTicketInfo).
 */
public class TicketInfoBean {
    /**
     * Primitive int, so a missing value reads as 0 rather than null.
     */
    private int operation;
    private String type;
    private String content;
    private String picture;
    private String operationName;
    private String transName;
    private String submitTime;
    private String mangeName;
    private String leadName;
    private String warnType;
    private String description;
    private String advice;

    public int getOperation() {
        return operation;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getPicture() {
        return picture;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getTransName() {
        return transName;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getMangeName() {
        return mangeName;
    }

    public String getLeadName() {
        return leadName;
    }

    public String getWarnType() {
        return warnType;
    }

    public String getDescription() {
        return description;
    }

    public String getAdvice() {
        return advice;
    }
}
