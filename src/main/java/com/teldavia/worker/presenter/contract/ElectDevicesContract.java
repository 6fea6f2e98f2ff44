/*
 * Fetches the device list for a trans code; the answer reaches showDevicesList as a single
 * EquipmentListBean, not as a List.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.EquipmentListBean;

public interface ElectDevicesContract {

    interface Presenter extends BasePresenter<View> {
        //获取设备列表
        public void getDevicesList(String transCode);
    }

    interface View extends BaseView {
        //设备列表
        public void showDevicesList(EquipmentListBean equipmentList);
    }
}
