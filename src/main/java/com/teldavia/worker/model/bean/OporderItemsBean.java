/*
 * Holds the step list of an operation ticket with the ticket's number and task text. Each step is
 * a read-only pair of orderby and context.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * The steps of an operation ticket (getOporderItems).
 */
public class OporderItemsBean {
    private String number;
    private String task;
    private List<OperationInfoListBean> operationInfoList;

    public String getNumber() {
        return number;
    }

    public String getTask() {
        return task;
    }

    public List<OperationInfoListBean> getOperationInfoList() {
        return operationInfoList;
    }

    public static class OperationInfoListBean {
        /**
         * orderby is a string. As text "10" sorts before "2", so parse it before comparing
         * numerically.
         */
        private String orderby;
        private String context;

        public String getOrderby() {
            return orderby;
        }

        public String getContext() {
            return context;
        }
    }
}
