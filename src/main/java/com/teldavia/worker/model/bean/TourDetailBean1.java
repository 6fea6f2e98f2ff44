/*
 * Has the same shape as TourDetailBean, a PatrolBean header plus a detail list, but the list holds
 * TourBean1.ItemsListBean entries and the nested PatrolBean adds evaluate, patrolUrl, customerSign
 * and patrolSign. All fields are plain storage with no checks, and both top-level references start
 * null.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

public class TourDetailBean1 {

    /**
     * This refers to TourDetailBean1.PatrolBean, so code that expects TourDetailBean.PatrolBean
     * cannot take this object; converting between the two means copying fields one by one.
     */
    private PatrolBean patrol;
    private List<TourBean1.ItemsListBean> patrolInfo;

    public PatrolBean getPatrol() {
        return patrol;
    }

    public void setPatrol(PatrolBean patrol) {
        this.patrol = patrol;
    }

    /**
     * Returns the held list itself, so changes made through it show up in later calls and in
     * anything else holding this bean.
     */
    public List<TourBean1.ItemsListBean> getPatrolInfo() {
        return patrolInfo;
    }

    public void setPatrolInfo(List<TourBean1.ItemsListBean> patrolInfo) {
        this.patrolInfo = patrolInfo;
    }



    /**
     * A static nested class with seventeen fields: the thirteen it shares with
     * TourDetailBean.PatrolBean plus four more.
     */
    public static class PatrolBean {
        /**
         * evaluate : 44
         * code : PR16890554187410279487
         * transCode : T16665535574459
         * weather : 晴天
         * userCode : UC16829559054712
         * createTime : 2018-01-30 13:46:15
         * status : 3
         * transformerName : 123
         * patrolLogsCode : PR16890554187410279487
         * patrolName : 第二次数据
         * userPosition : 000000
         * concretePosition : 1231
         */

        private String evaluate;
        private String patrolUrl;
        /**
         * customerSign and patrolSign are opaque strings here; nothing checks that they are set
         * together or follow any format.
         */
        private String customerSign;
        private String patrolSign;
        private String code;
        private String transCode;
        private String weather;
        private String userCode;
        /**
         * Kept as text like the other timestamps; nothing here parses or orders it.
         */
        private String createTime;
        /**
         * As in TourDetailBean, status is a primitive int, so an absent value and 0 both read as
         * 0.
         */
        private int status;
        private String userName;
        private String transformerName;
        private String content;
        private String patrolLogsCode;
        private String patrolName;
        private String userPosition;
        /**
         * concretePosition and userPosition are separate strings; setting one never changes the
         * other.
         */
        private String concretePosition;

        /**
         * evaluate is held as a String even when it carries digits, so any numeric comparison
         * needs parsing by the caller, and that parsing may throw NumberFormatException on
         * non-numeric text.
         */
        public String getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        public String getPatrolUrl() {
            return patrolUrl;
        }

        public void setPatrolUrl(String patrolUrl) {
            this.patrolUrl = patrolUrl;
        }

        public String getCustomerSign() {
            return customerSign;
        }

        public void setCustomerSign(String customerSign) {
            this.customerSign = customerSign;
        }

        public String getPatrolSign() {
            return patrolSign;
        }

        public void setPatrolSign(String patrolSign) {
            this.patrolSign = patrolSign;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTransCode() {
            return transCode;
        }

        public void setTransCode(String transCode) {
            this.transCode = transCode;
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Accepts any int, including negatives; no allowed range is enforced.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTransformerName() {
            return transformerName;
        }

        public void setTransformerName(String transformerName) {
            this.transformerName = transformerName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPatrolLogsCode() {
            return patrolLogsCode;
        }

        public void setPatrolLogsCode(String patrolLogsCode) {
            this.patrolLogsCode = patrolLogsCode;
        }

        public String getPatrolName() {
            return patrolName;
        }

        public void setPatrolName(String patrolName) {
            this.patrolName = patrolName;
        }

        public String getUserPosition() {
            return userPosition;
        }

        public void setUserPosition(String userPosition) {
            this.userPosition = userPosition;
        }

        public String getConcretePosition() {
            return concretePosition;
        }

        public void setConcretePosition(String concretePosition) {
            this.concretePosition = concretePosition;
        }
    }
}
