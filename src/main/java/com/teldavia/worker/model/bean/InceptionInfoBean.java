/*
 * Pairs a text content with a list of TourBean entries. The fields are public, and the getter
 * returns the same list object that was stored.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

public class InceptionInfoBean {

    public String content;
    public List<TourBean> patrolInfo;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<TourBean> getPatrolInfo() {
        return patrolInfo;
    }

    public void setPatrolInfo(List<TourBean> patrolInfo) {
        this.patrolInfo = patrolInfo;
    }
}
