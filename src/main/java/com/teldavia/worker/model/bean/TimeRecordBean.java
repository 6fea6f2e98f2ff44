package com.teldavia.worker.model.bean;

public class TimeRecordBean {
    private String code;
    private String checkinType;
    private String checkinTime;
    private String address;

    public String getCode() {
        return code;
    }

    public String getCheckinType() {
        return checkinType;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public String getAddress() {
        return address;
    }
}
