/*
 * Describes one page of a work order list. total is an int count, and list holds this page's
 * ListBean rows, each a flat set of read-only order values.
 */
package com.teldavia.worker.model.bean.neworder;

import java.util.List;

/**
 * One page of work orders (workOrder, workOrderMy).
 */
public class OrderListNewBean {
    /**
     * total is separate from list, so a page of 10 rows can report total 57; list.size() is not
     * the overall count.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        /**
         * stateId is a boxed Integer, unlike the other ints, so it can be null, and unboxing it
         * without a check throws NullPointerException.
         */
        private Integer stateId;
        private String stateName;
        private int typeId;
        private String typeName;
        private int level;
        private String levelName;
        private boolean reissue;
        private String transName;
        private String createTime;
        private String expectedTime;

        public int getId() {
            return id;
        }

        public Integer getStateId() {
            return stateId;
        }

        public String getStateName() {
            return stateName;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getLevel() {
            return level;
        }

        public String getLevelName() {
            return levelName;
        }

        public boolean isReissue() {
            return reissue;
        }

        public String getTransName() {
            return transName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExpectedTime() {
            return expectedTime;
        }
    }
}
