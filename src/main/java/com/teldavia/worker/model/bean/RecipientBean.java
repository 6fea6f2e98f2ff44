package com.teldavia.worker.model.bean;

/**
 * A reader of a message or notice (getRecipientList).
 */
public class RecipientBean {
    private String ulogo;
    private String uname;
    private String lastUpdateTime;

    public String getUlogo() {
        return ulogo;
    }

    public String getUname() {
        return uname;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }
}
