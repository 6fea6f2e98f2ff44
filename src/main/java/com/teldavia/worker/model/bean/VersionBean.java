package com.teldavia.worker.model.bean;

/**
 * The newest app version (getVersion); type 1 forces the update.
 */
public class VersionBean {
    private String version;
    private int type;

    public String getVersion() {
        return version;
    }

    public int getType() {
        return type;
    }
}
