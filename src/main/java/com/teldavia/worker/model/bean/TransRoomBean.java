/*
 * Carries a station or box substation through the picker, with setters and getters for the list
 * and a Parcelable form so a chosen item can travel in an Intent or Bundle. writeToParcel and the
 * Parcel constructor handle the eight fields in one fixed order, since a Parcel stores no field
 * names.
 */
package com.teldavia.worker.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A station or box substation in a pick list. Parcelable, since a chosen one is sent back in the
 * result intent. select is a local mark, not from the server.
 */
public class TransRoomBean implements Parcelable {
    private String code;
    private String name;
    private String address;
    private String location;
    private String type;
    private String imgUrl;
    private int unattend;
    /**
     * A primitive boolean, so every new item starts unselected.
     */
    private boolean select;

    public TransRoomBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding a field means adding it
     * at the same position in both methods.
     */
    protected TransRoomBean(Parcel in) {
        code = in.readString();
        name = in.readString();
        address = in.readString();
        location = in.readString();
        type = in.readString();
        imgUrl = in.readString();
        unattend = in.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        select = in.readByte() != 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild items from a Parcel, so it must stay
     * public, static and named this way.
     */
    public static final Creator<TransRoomBean> CREATOR = new Creator<TransRoomBean>() {
        @Override
        public TransRoomBean createFromParcel(Parcel in) {
            return new TransRoomBean(in);
        }

        @Override
        public TransRoomBean[] newArray(int size) {
            return new TransRoomBean[size];
        }
    };

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(location);
        dest.writeString(type);
        dest.writeString(imgUrl);
        dest.writeInt(unattend);
        // select travels as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (select ? 1 : 0));
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getUnattend() {
        return unattend;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
