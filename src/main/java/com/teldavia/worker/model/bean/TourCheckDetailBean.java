/*
 * Holds one patrol ticket: creator and times, the station (transCode, transName), position
 * details, state as both an int stateID and a text state, signature, evaluation and item codes. It
 * nests two lists, itemsInfo with groups of check items and ticketInfo with point readings, and
 * TourTicketListBean holds a page of these tickets.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * A patrol ticket with its items and readings (getPatrol).
 */
public class TourCheckDetailBean {
    private String code;
    private String transCode;
    private String transName;
    private String creatorCode;
    private String creatorName;
    private String createTime;
    private String lastUpdateTime;
    private String description;
    private String position;
    private String positionContent;
    private String location;
    /**
     * stateID and state are filled separately; nothing here derives one from the other, and
     * stateID reads 0 when absent.
     */
    private int stateID;
    private String state;
    private String sign;
    private String url;
    private String depend;
    private String evaluate;
    private String evaluateContent;
    private String type;
    /**
     * Kept as one string rather than a list; this class does no splitting.
     */
    private String itemsCodes;
    /**
     * Primitive int, so it reads 0 when unset; it is not computed from itemsInfo or ticketInfo.
     */
    private int count;
    /**
     * Each element is a named group whose items carry their own status, so the whole checklist is
     * reachable from here.
     */
    private List<TourChecklistBean> itemsInfo;
    private List<TourPointDetailBean> ticketInfo;

    public String getCode() {
        return code;
    }

    public String getTransCode() {
        return transCode;
    }

    public String getTransName() {
        return transName;
    }

    public String getCreatorCode() {
        return creatorCode;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getDescription() {
        return description;
    }

    public String getPosition() {
        return position;
    }

    public String getPositionContent() {
        return positionContent;
    }

    public String getLocation() {
        return location;
    }

    public int getStateID() {
        return stateID;
    }

    public String getState() {
        return state;
    }

    public String getSign() {
        return sign;
    }

    public String getUrl() {
        return url;
    }

    public String getDepend() {
        return depend;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public String getType() {
        return type;
    }

    public String getItemsCodes() {
        return itemsCodes;
    }

    public int getCount() {
        return count;
    }

    public List<TourChecklistBean> getItemsInfo() {
        return itemsInfo;
    }

    public List<TourPointDetailBean> getTicketInfo() {
        return ticketInfo;
    }
}
