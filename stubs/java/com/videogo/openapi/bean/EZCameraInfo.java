// Stand-in for EZVIZ open SDK's EZCameraInfo (SDK not served; its player is native): a camera, passed between screens.
package com.videogo.openapi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EZCameraInfo implements Parcelable {

    private int isShared, cameraNo, videoLevel;
    private String cameraName, deviceSerial;

    public EZCameraInfo() {
    }

    protected EZCameraInfo(Parcel in) {
        isShared = in.readInt();
        cameraNo = in.readInt();
        videoLevel = in.readInt();
        cameraName = in.readString();
        deviceSerial = in.readString();
    }

    public void setIsShared(int isShared) {
        this.isShared = isShared;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public int getCameraNo() {
        return cameraNo;
    }

    public void setCameraNo(int cameraNo) {
        this.cameraNo = cameraNo;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setVideoLevel(int videoLevel) {
        this.videoLevel = videoLevel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isShared);
        dest.writeInt(cameraNo);
        dest.writeInt(videoLevel);
        dest.writeString(cameraName);
        dest.writeString(deviceSerial);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EZCameraInfo> CREATOR = new Creator<EZCameraInfo>() {
        @Override
        public EZCameraInfo createFromParcel(Parcel in) {
            return new EZCameraInfo(in);
        }

        @Override
        public EZCameraInfo[] newArray(int size) {
            return new EZCameraInfo[size];
        }
    };
}
