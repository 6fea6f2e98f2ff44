/*
 * Couples one ReportBean with a list of TourReportItemBean entries; both start null and are
 * returned by reference.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

public class TourReportBean {

    private ReportBean patrolMap;
    private List<TourReportItemBean> ticketList;

    /**
     * Hands back the stored list, so edits the caller makes change this report.
     */
    public List<TourReportItemBean> getTicketList() {
        return ticketList;
    }

    public void setTicketList(List<TourReportItemBean> ticketList) {
        this.ticketList = ticketList;
    }

    public ReportBean getPatrolMap() {
        return patrolMap;
    }

    public void setPatrolMap(ReportBean patrolMap) {
        this.patrolMap = patrolMap;
    }



}
