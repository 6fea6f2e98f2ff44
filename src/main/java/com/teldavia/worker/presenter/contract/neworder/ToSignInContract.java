package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.http.util.JsonDataResponse;

public interface ToSignInContract {

    interface View extends BaseView {

        void showSignInfo(JsonDataResponse dataJson);

        void showInfo(CommanBean commanBean);

        /**
         * 不在扫描范围内
         */
        void notInScope();

    }

    /**
     * An out-of-range position has its own callback, notInScope, which carries no data.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 是否在定位范围内
         *
         * @param workOrderId 工单id
         * @param typeId      类型id
         * @param longitude 当前经纬度
         * @param latitude  当前经纬度
         */
        void isInTheScope(Double longitude, Double latitude, int workOrderId, Integer typeId);

        /**
         * The coordinates are boxed Doubles, so null can be passed. typeId is an int here, an
         * Integer in isInTheScope.
         */
        void sign(Double longitude, Double latitude, int workOrderId, int typeId);

    }
}
