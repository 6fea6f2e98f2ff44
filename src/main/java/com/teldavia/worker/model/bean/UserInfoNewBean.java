/*
 * Holds the user's profile as read-only strings (name, sex, contact, job and role text) plus an
 * ArrayList of certificates. Each UserCertificate is an id with an image path and implements
 * Parcelable, writing id then imagePath and reading them back in that same order.
 */
package com.teldavia.worker.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The user's profile from getUserInfo. The certificates are Parcelable, since the list is handed
 * to the certificate screens in a Bundle.
 */
public class UserInfoNewBean {
    private String name;
    private String logo;
    private String sex;
    private String phone;
    private String email;
    private String functionType;
    private String titleName;
    private String workYear;
    private String roleNames;
    /**
     * Declared as ArrayList rather than List, which lets it go straight into
     * Bundle.putParcelableArrayList without copying.
     */
    private ArrayList<UserCertificate> userCertificate;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getFunctionType() {
        return functionType;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getWorkYear() {
        return workYear;
    }

    public String getRoleNames() {
        return roleNames;
    }

    public ArrayList<UserCertificate> getUserCertificate() {
        return userCertificate;
    }

    public static class UserCertificate implements Parcelable {
        /**
         * Primitive int, so an unset id reads 0.
         */
        private int id;
        private String imagePath;

        public UserCertificate() {
        }

        /**
         * Must read in writeToParcel's order, the int then the string; swapping them would misread
         * the parcel.
         */
        protected UserCertificate(Parcel in) {
            id = in.readInt();
            imagePath = in.readString();
        }

        /**
         * Android looks up this public static field by the name CREATOR to rebuild certificates
         * from a Parcel.
         */
        public static final Creator<UserCertificate> CREATOR = new Creator<UserCertificate>() {
            @Override
            public UserCertificate createFromParcel(Parcel in) {
                return new UserCertificate(in);
            }

            @Override
            public UserCertificate[] newArray(int size) {
                return new UserCertificate[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 means no file descriptors in the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(imagePath);
        }

        public int getId() {
            return id;
        }

        public String getImagePath() {
            return imagePath;
        }

        /**
         * The only setter, so the image path is the one certificate field that can change after
         * creation; the new value goes out on the next writeToParcel.
         */
        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
