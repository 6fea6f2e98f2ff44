/*
 * Describes one camera channel by device serial, channel number and name, with a token, a shared
 * marker and a video level. It is Serializable and holds only String and int fields, so the whole
 * object can be written out without any field needing its own handling.
 */
package com.teldavia.worker.model.bean;

import java.io.Serializable;

/**
 * A camera. Serializable, since the list goes to the player in a Bundle.
 */
public class VideoListBean implements Serializable {
    private String deviceSerial;
    private String token;
    private int channelNo;
    private String channelName;
    private String isShared;
    private int videoLevel;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    /**
     * Serial, token and channel number have setters, so these three can change after filling; the
     * other fields are read-only.
     */
    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getIsShared() {
        return isShared;
    }

    public int getVideoLevel() {
        return videoLevel;
    }
}
