/*
 * Holds one page of messages. list carries the rows of this page and total a count kept apart from
 * the list's size. Each ListBean is a flat, read-only record. Every field except fileList is text,
 * including times and type codes.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * A page of messages; mtype tells which screen a message opens.
 */
public class MessageBean {

    private List<ListBean> list;
    /**
     * The count reported with the page, separate from list.size(). With no value it defaults to 0.
     */
    private int total;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * createTime is epoch milliseconds as text; type "0" is unread.
     */
    public static class ListBean {

        private String code;
        private String mucode;
        /**
         * mtype, wtype, type and messageType are separate codes kept as strings, so compare them
         * with equals, not ==.
         */
        private String mtype;
        private String wtype;
        private String type;
        private String typeName;
        private String title;
        private String context;
        /**
         * Parsing this with Long.parseLong before building a date throws on an empty or
         * non-numeric value.
         */
        private String createTime;
        private String workCode;
        private String emGroupId;
        private String messageType;
        /**
         * beginTime and endTime are stored exactly as received; nothing here parses them or checks
         * their order.
         */
        private String beginTime;
        private String endTime;
        private String messagePhoto;
        /**
         * This field has no initializer and stays null when unset, so guard it before iterating.
         */
        private List<String> fileList;
        private String warnHistoryCode;
        private String warnStatus;

        public String getCode() {
            return code;
        }

        public String getMucode() {
            return mucode;
        }

        public String getMtype() {
            return mtype;
        }

        public String getWtype() {
            return wtype;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getTitle() {
            return title;
        }

        public String getContext() {
            return context;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getWorkCode() {
            return workCode;
        }

        public String getEmGroupId() {
            return emGroupId;
        }

        public String getMessageType() {
            return messageType;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getMessagePhoto() {
            return messagePhoto;
        }

        public List<String> getFileList() {
            return fileList;
        }

        public String getWarnHistoryCode() {
            return warnHistoryCode;
        }

        public String getWarnStatus() {
            return warnStatus;
        }
    }
}
