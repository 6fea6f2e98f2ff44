/*
 * Holds one page of duty handover records. total is the overall count and list holds this page's
 * rows. Each row is a read-only record of a code, a transName, a creation time and two people.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * One page of duty handover records (getRecordList).
 */
public class RecordBean {
    private int total;
    /**
     * This stays null until set, and it may hold fewer rows than total.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String code;
        private String transName;
        private String createTime;
        /**
         * jiaoPerson and jiePerson are two distinct people of one handover; swapping the getters
         * swaps the roles shown.
         */
        private String jiaoPerson;
        private String jiePerson;

        public String getCode() {
            return code;
        }

        public String getTransName() {
            return transName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getJiaoPerson() {
            return jiaoPerson;
        }

        public String getJiePerson() {
            return jiePerson;
        }
    }
}
