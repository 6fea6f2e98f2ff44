package com.teldavia.worker.model.bean;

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
