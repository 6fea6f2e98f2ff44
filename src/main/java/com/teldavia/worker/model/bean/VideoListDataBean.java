/*
 * Pairs total with one page of VideoListNewBean items; total is its own field and is not computed
 * from list.size().
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * One page of camera groups (getCameraList).
 */
public class VideoListDataBean {
    private int total;
    private List<VideoListNewBean> list;

    public int getTotal() {
        return total;
    }

    public List<VideoListNewBean> getList() {
        return list;
    }
}
