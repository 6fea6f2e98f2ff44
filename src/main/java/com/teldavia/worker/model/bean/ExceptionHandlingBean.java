/*
 * Groups one patrol log record with the list of TourBean patrol items it relates to. The nested
 * PatrolLogsListBean holds the log's text fields: people, codes, photos, description, language and
 * several time stamps, all as strings. The setters store the given references and the getters
 * return those same objects, so a caller that changes the returned list or log changes this bean.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

public class ExceptionHandlingBean {

    /**
     * Holds a single PatrolLogsListBean, not a collection, although the name ends in "List".
     */
    private PatrolLogsListBean patrolLogsList;
    /**
     * Null until set; the getter does not replace a missing list with an empty one.
     */
    private List<TourBean> patrolInfo;

    public PatrolLogsListBean getPatrolLogsList() {
        return patrolLogsList;
    }

    public void setPatrolLogsList(PatrolLogsListBean patrolLogsList) {
        this.patrolLogsList = patrolLogsList;
    }

    public List<TourBean> getPatrolInfo() {
        return patrolInfo;
    }

    public void setPatrolInfo(List<TourBean> patrolInfo) {
        this.patrolInfo = patrolInfo;
    }

    /**
     * A static nested class, so its instances hold no reference to an ExceptionHandlingBean and
     * can be created on their own.
     */
    public static class PatrolLogsListBean {

        /**
         * Photo fields are plain strings; this class does not check their form.
         */
        private String abnormalPhoto;
        private String assignName;
        /**
         * Every time field here is a String with no enforced format, so ordering begin, end,
         * expected or update times needs parsing by the caller.
         */
        private String beginTime;
        private String checkDescription;
        private String checkPhoto;
        private String content;
        private String endTime;
        private String expectTime;
        private String language;
        private String lastUpdateTime;
        private String patrolName;
        private String piCode;
        private String patrolTime;
        private String transName;
        private String code;
        private String assignCode;
        private String assignLogo;

        public String getAbnormalPhoto() {
            return abnormalPhoto;
        }

        public void setAbnormalPhoto(String abnormalPhoto) {
            this.abnormalPhoto = abnormalPhoto;
        }

        public String getAssignName() {
            return assignName;
        }

        public void setAssignName(String assignName) {
            this.assignName = assignName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getCheckDescription() {
            return checkDescription;
        }

        public void setCheckDescription(String checkDescription) {
            this.checkDescription = checkDescription;
        }

        public String getCheckPhoto() {
            return checkPhoto;
        }

        public void setCheckPhoto(String checkPhoto) {
            this.checkPhoto = checkPhoto;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getExpectTime() {
            return expectTime;
        }

        public void setExpectTime(String expectTime) {
            this.expectTime = expectTime;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public String getPatrolName() {
            return patrolName;
        }

        public void setPatrolName(String patrolName) {
            this.patrolName = patrolName;
        }

        public String getPiCode() {
            return piCode;
        }

        public void setPiCode(String piCode) {
            this.piCode = piCode;
        }

        /**
         * patrolLogo is declared after these accessors. Java allows a field to be declared
         * anywhere in the class body, so they still refer to it.
         */
        public String getPatrolLogo() {
            return patrolLogo;
        }

        public void setPatrolLogo(String patrolLogo) {
            this.patrolLogo = patrolLogo;
        }

        public String getAssignLogo() {
            return assignLogo;
        }

        public void setAssignLogo(String assignLogo) {
            this.assignLogo = assignLogo;
        }

        /**
         * The field behind getPatrolLogo and setPatrolLogo above; it starts null like the others.
         */
        private String patrolLogo;

        public String getPatrolTime() {
            return patrolTime;
        }

        public void setPatrolTime(String patrolTime) {
            this.patrolTime = patrolTime;
        }

        public String getTransName() {
            return transName;
        }

        public void setTransName(String transName) {
            this.transName = transName;
        }

        public String getAssignCode() {
            return assignCode;
        }

        public void setAssignCode(String assignCode) {
            this.assignCode = assignCode;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
