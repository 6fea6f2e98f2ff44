/*
 * Follows the inspection table pattern for meter readings: a list request by code, name and type,
 * and a save that sends MeterReadingBean items under a code and name, with success as its
 * callback.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.MeterReadingBean;

import java.util.List;

public interface MeterReadingContract {
    interface View extends BaseView {
        void showMeterReadingList(List<MeterReadingBean> downloadImageList);
        void success();
    }

    interface Presenter extends BasePresenter<MeterReadingContract.View> {
        void getMeterReadingList(String code,String name, String type);
        void saveMeaterReading(String code,String name, List<MeterReadingBean> postList);
    }
}
