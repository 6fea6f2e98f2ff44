/*
 * Declares the switch-detail contract: the presenter loads a SwitchDetailNewBean by code and
 * updates its pre-test date, and the view shows details and the update result.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.SwitchDetailNewBean;

public interface SwitchDetailContract {
    interface View extends BaseView {

        //显示变电站详情信息
        void setSwitchDetailInfo(SwitchDetailNewBean bean);

        //UI获取变电所code
        String getTransCode();

        //更新预测试日期成功
        void dateUpdated();

        /**
         * Paired with dateUpdated, so each update call reports through one of the two callbacks.
         */
        void dateUpdateFailed();
    }

    /**
     * Both methods take the code directly, although the View also exposes getTransCode.
     */
    interface Presenter extends BasePresenter<View> {

        //获取变电站详情信息
        void getSwitchDetail(String code);

        //更新预测试日期
        void updatePreTestDate(String code, String preTestDate);
    }
}
