package com.teldavia.worker.model.bean;

/**
 * The latest build on the release site; version is the build number.
 */
public class FirVersionBean {

    private String version;
    private String installUrl;

    public String getVersion() {
        return version;
    }

    public String getInstallUrl() {
        return installUrl;
    }
}
