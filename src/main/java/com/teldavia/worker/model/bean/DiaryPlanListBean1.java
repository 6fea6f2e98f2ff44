package com.teldavia.worker.model.bean;

/**
 * A title row of the plan list.
 */
public class DiaryPlanListBean1 {

    private String title;

    public String getTitle() {
        return title;
    }
}
