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
     * submit takes the work order id and sends the tour state rows as a JSONArray. getTour
     * matches ImplContract.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 提交
         *
         * @param workOrderId 工单id
         * @param jsonArray   巡视状态列表
         */
        void submit(String workOrderId, JSONArray jsonArray);

        /**
         * 工作记录巡更情况
         *
         * @param parentId    父级id
         * @param workOrderId 工单id
         * @param orderTypeId 工单类型id
         */
        void getTour(Integer parentId, Integer workOrderId, Integer orderTypeId);

    }
}
