/*
 * Loads one device's details by code into showEquipmentInfo and changes its state, which is
 * confirmed by updateDeviceStateSuccess with a CommanBean.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.EquipmentInfoBean;

/**
 * 设备详情列表
 */
public interface EquipmentContract {

    interface Presenter extends BasePresenter<View> {
        void getEquipmentInfo(String equipmentCode);

        /**
         * state is an int, and this contract does not name its allowed values.
         */
        void updateDeviceState(String code, int state);
    }

    interface View extends BaseView {

        void showEquipmentInfo(EquipmentInfoBean result);

        void updateDeviceStateSuccess(CommanBean result);
    }
}
