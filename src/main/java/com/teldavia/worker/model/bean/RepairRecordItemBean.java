/*
 * Holds one read-only repair ticket row: codes, title, description, transName, evaluation, level,
 * time, type, a URL and an integer state. RepairRecordListBean collects these rows into one page.
 */
package com.teldavia.worker.model.bean;

/**
 * A repair ticket in the repair record list.
 */
public class RepairRecordItemBean {
    private String code;
    /**
     * code and showCode are separate values; pass on the one the target screen or call expects.
     */
    private String showCode;
    private String title;
    private String description;
    private String transName;
    /**
     * evaluate and evaluateContent are independent text fields, so either may be set without the
     * other.
     */
    private String evaluate;
    private String evaluateContent;
    private String level;
    private String time;
    private String type;
    private String url;
    /**
     * This is the only integer field. It defaults to 0 when absent, which cannot be told apart
     * from a state of 0.
     */
    private int stateID;

    public String getCode() {
        return code;
    }

    public String getShowCode() {
        return showCode;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTransName() {
        return transName;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public String getLevel() {
        return level;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getStateID() {
        return stateID;
    }
}
