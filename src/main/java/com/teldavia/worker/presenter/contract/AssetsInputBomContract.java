/*
 * Couples a BOM-entry presenter with its view: getBoms feeds showBoms, and each image or item
 * operation has a View result method that takes a success flag plus an image, code or image list
 * of the same types as the request's arguments. This lets the view match each answer to the entry
 * it belongs to.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.AssetsInputBomBean;
import com.teldavia.worker.model.bean.AssetsInputLocalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * BOM相关
 */
public interface AssetsInputBomContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取BOM项
         */
        void getBoms(String transCode, String parentCode);

        /**
         * 提交照片
         */
        void uploadImage(AssetsInputLocalBean image, String parentCode);

        /**
         * 删除照片
         */
        void deleteImage(AssetsInputLocalBean image);

        /**
         * 删除BOM项
         */
        void deleteItem(String bomCode, ArrayList<AssetsInputLocalBean> images);
    }

    interface View extends BaseView {
        void showBoms(List<AssetsInputBomBean> boms);

        void deleteImageResult(boolean uploadSuccess, AssetsInputLocalBean image);

        void uploadResult(boolean uploadSuccess, AssetsInputLocalBean image);

        void deleteItemResult(boolean success, String bomCode, ArrayList<AssetsInputLocalBean> images);

    }
}
