package com.teldavia.worker.model.bean;

/**
 * A clock-in of the work calendar; day is set from checkinTime.
 */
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
