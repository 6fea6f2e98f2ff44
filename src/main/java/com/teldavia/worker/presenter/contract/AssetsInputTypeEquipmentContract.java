/*
 * Lists the equipment of one type within a unit and edits or deletes a single equipment entry. As
 * in the BOM variant, the View repeats editEquipment and deleteEquipment with the Presenter's
 * parameter types.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.AssetsInputLocalEquipmentBean;
import com.teldavia.worker.model.bean.EquipmentTypeAssetsBean;

import java.util.List;

/**
 * 修改删除
 */
public interface AssetsInputTypeEquipmentContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取指修改的类别的设备列表
         *
         * @param parentCode
         * @param transCode
         */
        void getTypeEquipmentList(String parentCode, String transCode);

        /**
         * 编辑设备信息
         */
        void editEquipment(AssetsInputLocalEquipmentBean equipment);

        /**
         * 删除设备条目
         */
        void deleteEquipment(String transCode, String typeCode, String equipment);
    }

    interface View extends BaseView {

        /**
         * 展示类型下的设备列表
         *
         * @param list
         * @param equipment 指定修改的设备信息
         */
        void showTypeEquipmentList(List<EquipmentTypeAssetsBean.DataBean> list, AssetsInputLocalEquipmentBean equipment);

        /**
         * 编辑设备信息
         */
        void editEquipment(AssetsInputLocalEquipmentBean equipment);


        /**
         * 删除设备条目
         */
        void deleteEquipment(String trans, String type, String equipment);
    }
}
