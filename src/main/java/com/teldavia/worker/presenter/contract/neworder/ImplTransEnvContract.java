package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.ImplBean;

import org.json.JSONArray;

public interface ImplTransEnvContract {

    interface View extends BaseView {

        void showInfo(ImplBean infoBean);

        void submitSuccess(CommanBean commanBean);

    }

    /**
     * submit takes only body and pics, with no record id, and sends pictures as a JSONArray.
     * getTour matches ImplContract.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 提交
         *
         * @param body     描述
         * @param pics     图片
         */
        void submit(String body, JSONArray pics);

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
