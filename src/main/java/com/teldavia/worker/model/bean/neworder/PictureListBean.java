package com.teldavia.worker.model.bean.neworder;

public class PictureListBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
