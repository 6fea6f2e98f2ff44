package com.teldavia.worker.model.bean;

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
