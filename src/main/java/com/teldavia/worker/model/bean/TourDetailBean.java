/*
 * Pairs one PatrolBean header with a list of TourBean entries; the nested PatrolBean carries the
 * header's text fields and an int status. The code only stores values: no field is parsed, checked
 * or derived, and both top-level references are null until set.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

public class TourDetailBean {

    /**
     * The declared type is the nested TourDetailBean.PatrolBean, not the similarly named class in
     * TourDetailBean1, so an object of one cannot be assigned to the other.
     */
    private PatrolBean patrol;
    private List<TourBean> patrolInfo;

    public PatrolBean getPatrol() {
        return patrol;
    }

    public void setPatrol(PatrolBean patrol) {
        this.patrol = patrol;
    }

    /**
     * Returns the list reference held by the bean, so callers that add or remove entries change
     * this bean's contents.
     */
    public List<TourBean> getPatrolInfo() {
        return patrolInfo;
    }

    public void setPatrolInfo(List<TourBean> patrolInfo) {
        this.patrolInfo = patrolInfo;
    }


    /**
     * It is static nested, so it can be created without an enclosing TourDetailBean and used on
     * its own.
     */
    public static class PatrolBean {
        /**
         * code : 1505282459364565818
         * transCode : T16630238909457
         * weather : zd ycd
         * userCode : UC15305878805960
         * createTime : 2017-09-15 16:37:10
         * status : 2
         * transformerName : TK1-001
         * content : 0.01,17.2,0
         * patrolLogsCode : PR15056595965595810425
         * patrolName : 测试
         * userPosition : 000000
         */

        private String code;
        private String transCode;
        private String weather;
        private String userCode;
        /**
         * createTime is kept as text, and any parsing or ordering is left to the caller; string
         * order matches time order only while every value uses the same fixed-width format.
         */
        private String createTime;
        /**
         * status is a primitive int, so a missing value reads as 0 and cannot be told apart from
         * an explicit 0.
         */
        private int status;
        /**
         * userName and concretePosition have no entry in the example block above but are handled
         * like the other strings.
         */
        private String userName;
        private String transformerName;
        /**
         * content is one String; splitting it into parts, if needed, is left to callers.
         */
        private String content;
        private String patrolLogsCode;
        private String patrolName;
        private String userPosition;
        private String concretePosition;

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
