/*
 * Holds one page of work orders inside DataBean: total counts all orders and list holds the rows
 * of this page. Each row is read-only except stateID and stateName. Because those two have
 * setters, a row's state can be changed in place on the loaded page without rebuilding the row.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * Work orders; getWorkOrderList answers with one DataBean page.
 */
public class RepairRecordListNewBean {
    public static class DataBean {
        private int total;
        /**
         * This stays null until set, and its size can be smaller than total.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String description;
            private String code;
            private String distributionCode;
            /**
             * stateID and stateName describe the same state. When you change one through its
             * setter, set the other too, or the row shows a label that does not match its id.
             */
            private int stateID;
            private String stateName;
            /**
             * number is text, separate from code, and nothing here relates the two.
             */
            private String number;
            private String createTime;
            private String typeName;
            private String distributionName;
            /**
             * stars is text, unlike the int stateID; parse it before using it as a number.
             */
            private String stars;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getCode() {
                return code;
            }

            public String getDistributionCode() {
                return distributionCode;
            }

            public int getStateID() {
                return stateID;
            }

            public void setStateID(int stateID) {
                this.stateID = stateID;
            }

            public String getStateName() {
                return stateName;
            }

            public void setStateName(String stateName) {
                this.stateName = stateName;
            }

            public String getNumber() {
                return number;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getDistributionName() {
                return distributionName;
            }

            public String getStars() {
                return stars;
            }
        }
    }
}
