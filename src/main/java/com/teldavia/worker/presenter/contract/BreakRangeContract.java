/*
 * Loads and saves a work order's BOM list. Both View callbacks receive the raw JsonDataResponse,
 * so the view reads the payload itself.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.http.util.JsonDataResponse;

public interface BreakRangeContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * Loading needs distributionCode, but saving identifies the order by workOrderCode alone.
         */
        void getWorkOrderBomList(String distributionCode, String workOrderCode);

        /**
         * jsonString is one String; this contract does not fix or check its format.
         */
        void saveWorkOrderBom(String workOrderCode, String jsonString);
    }

    interface View extends BaseView {
        void getWorkOrderBomListSuccess(JsonDataResponse data);

        void saveWorkOrderBomSuccess(JsonDataResponse jsonDataResponse);
    }
}
