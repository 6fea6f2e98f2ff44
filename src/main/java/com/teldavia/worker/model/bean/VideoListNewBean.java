/*
 * Holds a named group and its list of VideoListBean entries, read through two getters, with
 * nothing here writing either field.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * The cameras of one station.
 */
public class VideoListNewBean {
    private String name;
    private List<VideoListBean> videoList;

    public String getName() {
        return name;
    }

    public List<VideoListBean> getVideoList() {
        return videoList;
    }
}
