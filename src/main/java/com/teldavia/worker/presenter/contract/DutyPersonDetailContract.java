/*
 * Requests duty details for a date String. The trans and user codes are exposed as View getters,
 * and the result arrives as a single DutyPersonDetailBean through showDutyDetail.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.DutyPersonDetailBean;

/**
 * 类目描述:值班人视详情
 */

public interface DutyPersonDetailContract {

    interface Presenter extends BasePresenter<View> {

        public void getDutyDetailList(String date);

    }

    interface View extends BaseView {

        String getTransCode();

        String getUserCode();

        public void showDutyDetail(DutyPersonDetailBean dutyPersonDetail);
    }
}
