/*
 * Holds one exam: its code and its questions. Each question writes code, topic and topicType as
 * strings, then its whole answer list as one JSON string built by Gson. The Parcel constructor
 * reads them back in the same order and rebuilds the list through a TypeToken for
 * List<ExaminationAnswerListBean>. Gson serializes the answers' fields directly, so each answer's
 * selected flag survives the trip as well.
 */
package com.teldavia.worker.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * One exam from getSubjectList: its code and its questions. A question is Parcelable, since each
 * goes to its page in a Bundle; its answers travel in the parcel as JSON.
 */
public class SubjectBean {
    private String exaCode;
    private List<ListBean> list;

    public String getExaCode() {
        return exaCode;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String code;
        private String topic;
        private String topicType;
        private List<ExaminationAnswerListBean> examinationAnswerList;

        protected ListBean(Parcel in) {
            code = in.readString();
            topic = in.readString();
            topicType = in.readString();
            // The anonymous TypeToken subclass captures the generic element type. Without it Gson
            // would return generic maps instead of answer beans. A null list is written as the
            // JSON text null and reads back as null.
            examinationAnswerList = new Gson().fromJson(in.readString(),
                    new TypeToken<List<ExaminationAnswerListBean>>() {
                    }.getType());
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(topic);
            dest.writeString(topicType);
            // A new Gson instance is built for each call. This string must be the fourth write to
            // match the constructor's fourth read.
            dest.writeString(new Gson().toJson(examinationAnswerList));
        }

        public String getCode() {
            return code;
        }

        public String getTopic() {
            return topic;
        }

        public String getTopicType() {
            return topicType;
        }

        public List<ExaminationAnswerListBean> getExaminationAnswerList() {
            return examinationAnswerList;
        }
    }
}
