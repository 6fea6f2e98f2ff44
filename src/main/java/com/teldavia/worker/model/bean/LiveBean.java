/*
 * Pairs an integer total with a list of LiveItem entries for live video feeds. Each LiveItem
 * carries a device serial, a channel number, a token, a picture URL, a ticket code and several
 * names, all as strings. total is set separately from the list, so it need not equal list.size();
 * for example, the total can be 40 while the list holds 10 items.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

public class LiveBean {

    /**
     * Defaults to 0 and is never derived from list.
     */
    private int total;
    /**
     * Null until set. Callers must check it before iterating, even when total is greater than
     * zero.
     */
    private List<LiveItem> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<LiveItem> getList() {
        return list;
    }

    public void setList(List<LiveItem> list) {
        this.list = list;
    }

    /**
     * A static nested class, so items can be created without an enclosing LiveBean.
     */
    public static class LiveItem {

        private String chargePerson;
        /**
         * A String, so "01" and "1" are kept as different channel values.
         */
        private String channelNo;
        private String companyName;
        private String picUrl;
        private String ticketCode;

        private String transName;


        /**
         * Stored and returned as given; this class neither checks nor refreshes it.
         */
        private String token;

        private String deviceSerial;

        public String getDeviceSerial() {
            return deviceSerial;
        }

        public void setDeviceSerial(String deviceSerial) {
            this.deviceSerial = deviceSerial;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getTransName() {
            return transName;
        }

        public void setTransName(String transName) {
            this.transName = transName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getTicketCode() {
            return ticketCode;
        }

        public void setTicketCode(String ticketCode) {
            this.ticketCode = ticketCode;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getChargePerson() {
            return chargePerson;
        }

        public void setChargePerson(String chargePerson) {
            this.chargePerson = chargePerson;
        }

        public String getChannelNo() {
            return channelNo;
        }

        public void setChannelNo(String channelNo) {
            this.channelNo = channelNo;
        }
    }
}
