/*
 * Declares the record-detail contract: the presenter fetches a RecordDetailBean by record code and
 * the view displays it.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.RecordDetailBean;

public interface RecordDetailContract {
    interface View extends BaseView {

        //显示记录详情信息
        void setRecordDetailInfo(RecordDetailBean bean);

        /**
         * Exposes the record code from the view, while getRecordDetail also takes one as an
         * argument.
         */
        String getRecordCode();
    }

    interface Presenter extends BasePresenter<View> {

        //获取记录详情信息
        void getRecordDetail(String recordCode);
    }
}
