package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.ImplBean;

public interface ImplContract {

    interface View extends BaseView {

        void showInfo(ImplBean infoBean);

        void submitSuccess(CommanBean commanBean);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The ids are boxed Integers, unlike the int ids elsewhere, so null can be passed.
         */
        void implement(Integer orderId, Integer projectId);

        /**
         * 工作记录巡更情况
         *
         * @param recordId 记录id
         * @param pn       页数
         * @param ch       回馈周期
         */
        void getTour(Integer recordId, Integer pn, Integer ch);

    }
}
