/*
 * Holds one tip: type name, title, body text in context, a photo reference, who pushed it and
 * when, plus attached files, each FileBean pairing a URL with a display name.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * A tip with its files (getTipsDetail).
 */
public class TipsDetailBean {
    private String typeName;
    private String title;
    private String context;
    private String messagePhoto;
    /**
     * Null unless assigned; no empty list is created, so callers must check before iterating.
     */
    private List<FileBean> fileList;
    private String pushPerson;
    private String createTime;

    public String getTypeName() {
        return typeName;
    }

    public String getTitle() {
        return title;
    }

    public String getContext() {
        return context;
    }

    public String getMessagePhoto() {
        return messagePhoto;
    }

    public List<FileBean> getFileList() {
        return fileList;
    }

    public String getPushPerson() {
        return pushPerson;
    }

    public String getCreateTime() {
        return createTime;
    }

    public static class FileBean {
        private String fileUrl;
        private String fileName;

        public String getFileUrl() {
            return fileUrl;
        }

        public String getFileName() {
            return fileName;
        }
    }
}
