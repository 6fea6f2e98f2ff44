/*
 * Loads the equipment types for a code into showEquipmentTypeList, and runs implement for a chosen
 * type against a work order, which reports back through submitSuccess with a CommanBean.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.EquipmentTypeBean;

import java.util.List;

public interface AssetsInputTypeContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取设备类型
         * @param code
         */
        void getEquipmentTypeList(String code);

        /**
         * 执行
         * @param typeId 设备类型
         * @param workOrderId 工单id
         */
        void implement(Integer typeId, Integer workOrderId);


    }

    interface View extends BaseView {

        /**
         * 展示列表
         * @param dataBeans
         */
        void showEquipmentTypeList(List<EquipmentTypeBean.DataBean> dataBeans);

        /**
         * 执行成功
         */
        void submitSuccess(CommanBean result);

    }
}
