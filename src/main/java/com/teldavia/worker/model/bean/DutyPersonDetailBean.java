package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * Days on duty of one person in a month.
 */
public class DutyPersonDetailBean {

    private int count;
    private List<String> schedulingList;

    public int getCount() {
        return count;
    }

    public List<String> getSchedulingList() {
        return schedulingList;
    }
}
