package com.teldavia.worker.model.bean;

public class WorkCalendarBean {
    private String checkinTime;
    private String checkinType;
    private String day;

    public String getCheckinTime() {
        return checkinTime;
    }

    public String getCheckinType() {
        return checkinType;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
