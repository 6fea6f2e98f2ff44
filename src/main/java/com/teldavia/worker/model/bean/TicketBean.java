/*
 * Wraps one page of alert tickets; total is a separate count, not derived from list, so it can be
 * larger than the page held. Each ListBean keeps int ids (workflowID, stateID) beside text labels
 * such as state, level and the type names.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * One page of alert tickets (getAlertList).
 */
public class TicketBean {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String code;
        private int workflowID;
        private String createTime;
        private String parentTypeName;
        private String warnTypeName;
        private String transName;
        private String description;
        private String level;
        private String state;
        /**
         * An int kept beside the text state; nothing in this class keeps the two consistent, and
         * an absent value reads as 0.
         */
        private int stateID;

        public String getCode() {
            return code;
        }

        public int getWorkflowID() {
            return workflowID;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getParentTypeName() {
            return parentTypeName;
        }

        public String getWarnTypeName() {
            return warnTypeName;
        }

        public String getTransName() {
            return transName;
        }

        public String getDescription() {
            return description;
        }

        public String getLevel() {
            return level;
        }

        public String getState() {
            return state;
        }

        public int getStateID() {
            return stateID;
        }
    }
}
