package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.http.util.JsonDataResponse;

public interface BreakRangeContract {

    interface Presenter extends BasePresenter<View> {
        void getWorkOrderBomList(String workOrderCode, String transCode);

        /**
         * data is one String; this contract does not fix or check its format.
         */
        void saveWorkOrderBom(String data, String workOrderCode);
    }

    interface View extends BaseView {
        void getWorkOrderBomListSuccess(JsonDataResponse data);

        void saveWorkOrderBomSuccess(JsonDataResponse jsonDataResponse);
    }
}
