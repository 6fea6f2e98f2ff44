package com.teldavia.worker.model.bean.neworder;

/**
 * A picture; url is a web address or a local file, "" for the add button.
 */
public class PictureListBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
