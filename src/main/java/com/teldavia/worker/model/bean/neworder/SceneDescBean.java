package com.teldavia.worker.model.bean.neworder;

import java.util.List;

public class SceneDescBean {
    private String description;
    private List<PictureListBean> pictureList;

    public String getDescription() {
        return description;
    }

    public List<PictureListBean> getPictureList() {
        return pictureList;
    }
}
