/*
 * getComerecord takes no arguments, so the trans code and work time it can use are declared as
 * View getters; the ComeRecordBean list comes back through showComerecord.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.ComeRecordBean;

import java.util.List;

/**
 * 类目描述:助手-进退场记录
 */

public interface ComerecordContract {

    interface Presenter extends BasePresenter<View> {

        public void getComerecord();

    }

    interface View extends BaseView {

        String getTransCode();

        String getworkTime();

        public void showComerecord(List<ComeRecordBean> list);
    }
}
