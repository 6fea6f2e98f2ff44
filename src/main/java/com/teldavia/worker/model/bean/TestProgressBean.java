/*
 * Models a test flow step as a comment plus a flat list of sub-steps, each carrying only its own
 * comment, so this tree is just two levels deep where TestStandardBean's is three.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * A test flow step with its sub-steps (getWorkOrderTestFlowProgress).
 */
public class TestProgressBean {
    private String comment;
    private List<WorkOrderTestFlowListBean> workOrderTestFlowList;

    public String getComment() {
        return comment;
    }

    public List<WorkOrderTestFlowListBean> getWorkOrderTestFlowList() {
        return workOrderTestFlowList;
    }

    public static class WorkOrderTestFlowListBean {
        private String comment;

        public String getComment() {
            return comment;
        }
    }
}
