package com.teldavia.worker.model.bean.neworder;

import java.util.List;

/**
 * The scene description of a work order item (getException).
 */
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
