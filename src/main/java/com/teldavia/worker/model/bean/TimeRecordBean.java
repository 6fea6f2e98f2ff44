/*
 * Holds one attendance record, its code, type, time and address, all as strings read through
 * getters.
 */
package com.teldavia.worker.model.bean;

/**
 * A clock-in record (getAttendByUser); checkinType 1 is in, 2 is out.
 */
public class TimeRecordBean {
    private String code;
    /**
     * A String, so tests against the in and out values must compare the text "1" and "2", not
     * ints.
     */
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
