/*
 * Models one exam answer and moves it across a Parcel. The constructor reads the five fields in
 * exactly the order writeToParcel writes them, and CREATOR wraps that constructor for the
 * framework. Only selected can change after creation, through setSelected, and it is written with
 * the rest, so a pick made before parceling is still there afterwards.
 */
package com.teldavia.worker.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One answer of an exam question; correct 1 marks the right one. Parcelable, as the question
 * carrying it is handed to its page in a Bundle.
 */
public class ExaminationAnswerListBean implements Parcelable {

    private String acode;
    private String topicCode;
    private String answer;
    private int correct;
    /**
     * Holds the per-answer choice state, false by default.
     */
    private boolean selected;

    public String getAcode() {
        return acode;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public String getAnswer() {
        return answer;
    }

    public int getCorrect() {
        return correct;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads must mirror writeToParcel field by field. Adding or reordering a field on one side
     * without the same change on the other shifts every later read.
     */
    protected ExaminationAnswerListBean(Parcel in) {
        acode = in.readString();
        topicCode = in.readString();
        answer = in.readString();
        correct = in.readInt();
        // The flag travels as one byte, 1 or 0. Any nonzero byte reads back as true.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(acode);
        dest.writeString(topicCode);
        dest.writeString(answer);
        dest.writeInt(correct);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<ExaminationAnswerListBean> CREATOR = new Creator<ExaminationAnswerListBean>() {
        @Override
        public ExaminationAnswerListBean createFromParcel(Parcel in) {
            return new ExaminationAnswerListBean(in);
        }

        @Override
        public ExaminationAnswerListBean[] newArray(int size) {
            return new ExaminationAnswerListBean[size];
        }
    };
}
