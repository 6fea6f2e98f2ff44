/*
 * Lists the BOM entries under one equipment type and unit, and edits or deletes one of them. The
 * View repeats editBom and deleteBom with exactly the same parameter lists as the Presenter's.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.AssetsInputLocalBomBean;
import com.teldavia.worker.model.bean.EquipmentTypeAssetsBean;

import java.util.List;

/**
 * BOM修改编辑相关
 */
public interface AssetsInputTypeBomContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取BOM列表
         *
         * @param type  类别
         * @param trans 单位
         */
        void getTypeBomList(String type, String trans);

        /**
         * 编辑BOM
         */
        void editBom(AssetsInputLocalBomBean bom);

        /**
         * 删除BOM
         */
        void deleteBom(String trans, String typeCode,String bom);

    }

    interface View extends BaseView {

        /**
         * 展示类型下的BOM列表
         *
         * @param list 列表
         */
        void showTypeBomList(List<EquipmentTypeAssetsBean.DataBean> list);

        /**
         * 删除BOM
         */
        void deleteBom(String trans, String typeCode, String bom);

        /**
         * 编辑BOM
         */
        void editBom(AssetsInputLocalBomBean bom);
    }
}
