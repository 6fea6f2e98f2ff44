/*
 * Declares how a work plan is finished: finishPlan sends a header code, a remark and a map of
 * named okhttp3 RequestBody parts, and the View declares saveSuccess and saveError as its two
 * outcomes.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

public interface FinishWorkPlanContract {
    interface View extends BaseView {

        int getType();

        void saveSuccess();
        void saveError();

    }

    interface Presenter extends BasePresenter<FinishWorkPlanContract.View> {
       void finishPlan(String workHeaderCode,String remark, Map<String, RequestBody> params);
    }
}
