/*
 * Pairs a log text with who submitted it and when; createTime stays a string and is not parsed
 * here.
 */
package com.teldavia.worker.model.bean;

/**
 * A log line of a ticket (getTicketLog).
 */
public class TicketLogBean {
    private String submitName;
    private String createTime;
    private String logs;

    public String getSubmitName() {
        return submitName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLogs() {
        return logs;
    }
}
