/*
 * Declares the safety-measure contract: the presenter fetches safety steps by work-order code and
 * the view receives the raw JsonDataResponse.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.http.util.JsonDataResponse;

public interface SafeMeasureContract {
    /**
     * The view gets the unparsed response object, so any parsing happens on the view side.
     */
    interface View extends BaseView {

        //显示先服务器列表
        void getSafetyStepSuccess(JsonDataResponse response);
    }

    interface Presenter extends BasePresenter<View> {
        //获取从服务器列表
        void getSafetyStep(String workOrderCode);
    }
}
