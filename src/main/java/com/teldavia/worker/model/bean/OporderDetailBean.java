/*
 * Holds an operation ticket's header (code, number, task) and its steps. Each step has content,
 * orderby and audioUrl. It also has recordPath and three flags, and only their setters change
 * these. A screen can use them to track, per step, whether audio was fetched and whether a
 * recording exists or is new.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * An operation ticket with its steps (getOporderDetail). The has* flags are local.
 */
public class OporderDetailBean {
    private String code;
    private String number;
    private String task;
    private List<InfoListBean> infoList;

    public String getCode() {
        return code;
    }

    public String getNumber() {
        return number;
    }

    public String getTask() {
        return task;
    }

    public List<InfoListBean> getInfoList() {
        return infoList;
    }

    public static class InfoListBean {
        private String code;
        private String content;
        /**
         * orderby is text. If steps are sorted by it as strings, "10" comes before "2", so parse
         * it first for numeric order.
         */
        private String orderby;
        private String audioUrl;
        /**
         * This is a local file path of a recording. Of the String fields it is the only one with a
         * setter, and it stays null until one is set.
         */
        private String recordPath;
        /**
         * All three flags start as false, the Java default for boolean.
         */
        private boolean hasDownload;
        private boolean hasRecord;
        private boolean hasNewRecord;

        public String getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public String getOrderby() {
            return orderby;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getRecordPath() {
            return recordPath;
        }

        public void setRecordPath(String recordPath) {
            this.recordPath = recordPath;
        }

        /**
         * These accessors use the has prefix rather than get or is, so tools that follow the
         * JavaBeans naming rules do not treat them as properties.
         */
        public boolean hasDownload() { return hasDownload; }

        public void setHasDownload(boolean hasDownload) { this.hasDownload = hasDownload; }

        public boolean hasRecord() { return hasRecord; }

        public void setHasRecord(boolean hasRecord) { this.hasRecord = hasRecord; }

        public boolean hasNewRecord() { return hasNewRecord; }

        public void setHasNewRecord(boolean hasNewRecord) { this.hasNewRecord = hasNewRecord; }
    }
}
