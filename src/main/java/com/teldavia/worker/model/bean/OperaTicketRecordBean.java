/*
 * Holds one page of operation ticket records as a list of read-only rows. Unlike the paged beans
 * MessageBean and RecordBean, it carries no total count. Each row pairs an operationCode with a
 * workCode and adds an int status, a commander name, an operation name and two times kept as text.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * One page of operation ticket records (getOperationTicketRecord).
 */
public class OperaTicketRecordBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * This is an integer status that is 0 when absent, so a missing value cannot be told apart
         * from a real 0.
         */
        private int status;
        private String code;
        /**
         * code and operationCode are two separate identifiers of the same row; pass on the one the
         * receiving call expects.
         */
        private String operationCode;
        private String workCode;
        private String commandUserName;
        private String operationName;
        private String operationStartTime;
        private String lastUpdateTime;

        public int getStatus() {
            return status;
        }

        public String getCode() {
            return code;
        }

        public String getOperationCode() {
            return operationCode;
        }

        public String getWorkCode() {
            return workCode;
        }

        public String getCommandUserName() {
            return commandUserName;
        }

        public String getOperationName() {
            return operationName;
        }

        public String getOperationStartTime() {
            return operationStartTime;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }
    }
}
