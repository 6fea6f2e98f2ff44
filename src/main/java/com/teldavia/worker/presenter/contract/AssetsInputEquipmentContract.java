/*
 * Extends the BOM entry flow to equipment: getEquipments feeds showEquipments, and getBoms adds a
 * type argument and answers through handleBoms. The image and item operations report back through
 * result methods that each take a success flag. Unlike the plain BOM contract, uploadImage has no
 * parentCode, and deleteBomItem adds a delete for one equipment's BOM item.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.AssetsInputBomBean;
import com.teldavia.worker.model.bean.AssetsInputEquipmentBean;
import com.teldavia.worker.model.bean.AssetsInputLocalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * BOM相关
 */
public interface AssetsInputEquipmentContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取设备
         */
        void getEquipments(String transCode);

        /**
         * 获取BOM项
         */
        void getBoms(String transCode, String parentCode, String type);

        /**
         * 提交照片
         */
        void uploadImage(AssetsInputLocalBean image);

        /**
         * 删除照片
         */
        void deleteImage(AssetsInputLocalBean image);

        /**
         * 删除BOM项
         */
        void deleteItem(String bomCode, ArrayList<AssetsInputLocalBean> images);

        /**
         * 删除设备的BOM项
         */
        void deleteBomItem(String code, String type);
    }

    interface View extends BaseView {
        void showEquipments(List<AssetsInputEquipmentBean> equipments);

        /**
         * Receives equipmentCode beside the list, so the view can attach the BOM items to the
         * matching equipment row.
         */
        void handleBoms(List<AssetsInputBomBean> boms, String equipmentCode);

        void deleteImageResult(boolean uploadSuccess, AssetsInputLocalBean image);

        void uploadResult(boolean uploadSuccess, AssetsInputLocalBean image);

        void deleteItemResult(boolean success, String bomCode, ArrayList<AssetsInputLocalBean> images);

        void deleteBomItemResult(boolean success, String equipmentCode, String bomCode);

    }
}
