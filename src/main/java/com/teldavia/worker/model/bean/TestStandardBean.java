/*
 * Models a three-level test standard: the top bean holds a comment and groups, each group holds a
 * comment and steps, and each step holds only a comment. Every level names its children
 * workOrderTestFlowList, and all fields are read-only.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * A test standard group with its steps (getWorkOrderTestFlow).
 */
public class TestStandardBean {
    private String comment;
    private List<WorkOrderTestFlowListBeanX> workOrderTestFlowList;

    public String getComment() {
        return comment;
    }

    public List<WorkOrderTestFlowListBeanX> getWorkOrderTestFlowList() {
        return workOrderTestFlowList;
    }

    public static class WorkOrderTestFlowListBeanX {
        private String comment;
        private List<WorkOrderTestFlowListBean> workOrderTestFlowList;

        public String getComment() {
            return comment;
        }

        public List<WorkOrderTestFlowListBean> getWorkOrderTestFlowList() {
            return workOrderTestFlowList;
        }

        /**
         * Nested inside WorkOrderTestFlowListBeanX, so it is a different type from
         * TestProgressBean.WorkOrderTestFlowListBean despite the same simple name; an import must
         * name the right one.
         */
        public static class WorkOrderTestFlowListBean {
            private String comment;

            public String getComment() {
                return comment;
            }
        }
    }
}
