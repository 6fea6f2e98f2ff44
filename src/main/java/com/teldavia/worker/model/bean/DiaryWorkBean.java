/*
 * Read-only holder for one page of work orders from server data. list holds this page's orders,
 * and total is reported separately rather than taken from list's size. Each ListBean carries an
 * order's codes, text, numeric level, type and status, time text, place and an images JSON string.
 * It may also hold a nested plan job, of which only the code is kept.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * A page of work orders; createTime is epoch milliseconds as text.
 */
public class DiaryWorkBean {

    private List<ListBean> list;
    /**
     * The count reported by the server; it reads 0 when absent.
     */
    private int total;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public static class ListBean {

        private String code;
        private String showCode;
        private String title;
        private String description;
        /**
         * level, type and orderStatus are ints, so a missing value reads as 0 and cannot be told
         * apart from a real 0.
         */
        private int level;
        private int type;
        private int orderStatus;
        private String createTime;
        private String reservationTime;
        private String times;
        private String place;
        /**
         * A JSON document kept as plain text; nothing here parses it, so callers decode it
         * themselves and must handle null.
         */
        private String imagesJson;
        private String emGroupId;
        private String power;
        /**
         * Null when the order has no linked plan job, so check it before calling getCode().
         */
        private WorkPlanJobBean workPlanJob;

        public String getCode() {
            return code;
        }

        public String getShowCode() {
            return showCode;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public int getLevel() {
            return level;
        }

        public int getType() {
            return type;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReservationTime() {
            return reservationTime;
        }

        public String getTimes() {
            return times;
        }

        public String getPlace() {
            return place;
        }

        public String getImagesJson() {
            return imagesJson;
        }

        public String getEmGroupId() {
            return emGroupId;
        }

        public String getPower() {
            return power;
        }

        public WorkPlanJobBean getWorkPlanJob() {
            return workPlanJob;
        }

        public static class WorkPlanJobBean {

            private String code;

            public String getCode() {
                return code;
            }
        }
    }
}
