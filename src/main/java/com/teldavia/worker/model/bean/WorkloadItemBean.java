/*
 * A mutable pair of a title and a number, both with setters; num is a primitive int, so it
 * defaults to 0 and cannot be null.
 */
package com.teldavia.worker.model.bean;

/**
 * A line of a workload estimate.
 */
public class WorkloadItemBean {
    private String title;
    private int num;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
