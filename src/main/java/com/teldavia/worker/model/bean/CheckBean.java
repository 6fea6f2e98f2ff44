/*
 * Public-field holder for one check-in record: codes, check-in type, time, address, image URL and
 * work duration, all kept as strings.
 */
package com.teldavia.worker.model.bean;

public class CheckBean {
    public String code;
    public String checkinType;
    public String companyCode;
    public String userCode;
    public String checkinTime;
    public String address;
    public String transCode;
    public String imgUrl;
    public String workDuration;
}
