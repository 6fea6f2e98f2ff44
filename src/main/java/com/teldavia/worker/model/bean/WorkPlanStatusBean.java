package com.teldavia.worker.model.bean;

/**
 * A day's plan status for the calendar marks (getWorkPlanStatusList).
 */
public class WorkPlanStatusBean {
    private String startTime;
    private int status;

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }
}
