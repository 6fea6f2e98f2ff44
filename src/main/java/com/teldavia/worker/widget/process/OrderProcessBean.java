/*
 * Carries one work-order step as a Parcelable with two nested Parcelable types: the workload and
 * the attachments. Each class writes its fields in writeToParcel and reads them back in its Parcel
 * constructor, in the same order and with the same types. The platform rebuilds instances through
 * the static CREATOR fields. The only constructors take a Parcel and there are no setters, so
 * fields change only through parceling.
 */
package com.teldavia.worker.widget.process;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One step of a work order from getProcess. Parcelable, since a step is handed to the step
 * screens in a Bundle. Times are millisecond strings; arriveTime is the expected travel time.
 */
public class OrderProcessBean implements Parcelable {
    private int orderStatus;
    private int operation;
    private String power;
    private String workCode;
    private String name;
    private String logo;
    private String submitTime;
    private String arriveTime;
    private WorkLoadBean workLoad;
    private List<AttachListBean> attachList;

    /**
     * The read order must mirror writeToParcel field for field. Adding a field in one method but
     * not the other shifts every later read onto the wrong data.
     */
    protected OrderProcessBean(Parcel in) {
        orderStatus = in.readInt();
        operation = in.readInt();
        power = in.readString();
        workCode = in.readString();
        name = in.readString();
        logo = in.readString();
        submitTime = in.readString();
        arriveTime = in.readString();
        // WorkLoadBean's class loader is passed so the nested object can be created. A null
        // workLoad written by writeParcelable reads back as null.
        workLoad = in.readParcelable(WorkLoadBean.class.getClassLoader());
        // This pairs with writeTypedList, and a null list written that way comes back as null, not
        // as an empty list.
        attachList = in.createTypedArrayList(AttachListBean.CREATOR);
    }

    public static final Creator<OrderProcessBean> CREATOR = new Creator<OrderProcessBean>() {
        @Override
        public OrderProcessBean createFromParcel(Parcel in) {
            return new OrderProcessBean(in);
        }

        @Override
        public OrderProcessBean[] newArray(int size) {
            // Called by the platform when unparceling arrays; every slot starts out null.
            return new OrderProcessBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 says the parceled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderStatus);
        dest.writeInt(operation);
        dest.writeString(power);
        dest.writeString(workCode);
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeString(submitTime);
        dest.writeString(arriveTime);
        // The flags are forwarded so the nested workload is written under the same write context
        // as this step.
        dest.writeParcelable(workLoad, flags);
        dest.writeTypedList(attachList);
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOperation() {
        return operation;
    }

    public String getPower() {
        return power;
    }

    public String getWorkCode() {
        return workCode;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public WorkLoadBean getWorkLoad() {
        return workLoad;
    }

    public List<AttachListBean> getAttachList() {
        return attachList;
    }

    /**
     * One attachment: a file type and a URL, parceled as two strings in that order.
     */
    public static class AttachListBean implements Parcelable {
        private String fileType;
        private String url;

        protected AttachListBean(Parcel in) {
            fileType = in.readString();
            url = in.readString();
        }

        public static final Creator<AttachListBean> CREATOR = new Creator<AttachListBean>() {
            @Override
            public AttachListBean createFromParcel(Parcel in) {
                return new AttachListBean(in);
            }

            @Override
            public AttachListBean[] newArray(int size) {
                return new AttachListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fileType);
            dest.writeString(url);
        }

        public String getFileType() {
            return fileType;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Workload figures for a step: duration and item as strings and three counts as ints.
     */
    public static class WorkLoadBean implements Parcelable {
        private String workDuration;
        private int personCount;
        private int carCount;
        private int engineCount;
        private String workItem;

        /**
         * Strings and ints alternate here, so the order must match writeToParcel exactly: string,
         * int, int, int, string.
         */
        protected WorkLoadBean(Parcel in) {
            workDuration = in.readString();
            personCount = in.readInt();
            carCount = in.readInt();
            engineCount = in.readInt();
            workItem = in.readString();
        }

        public static final Creator<WorkLoadBean> CREATOR = new Creator<WorkLoadBean>() {
            @Override
            public WorkLoadBean createFromParcel(Parcel in) {
                return new WorkLoadBean(in);
            }

            @Override
            public WorkLoadBean[] newArray(int size) {
                return new WorkLoadBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(workDuration);
            dest.writeInt(personCount);
            dest.writeInt(carCount);
            dest.writeInt(engineCount);
            dest.writeString(workItem);
        }

        public String getWorkDuration() {
            return workDuration;
        }

        public int getPersonCount() {
            return personCount;
        }

        public int getCarCount() {
            return carCount;
        }

        public int getEngineCount() {
            return engineCount;
        }

        public String getWorkItem() {
            return workItem;
        }
    }
}
