package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.EvaluateTagsBean;

import java.util.List;

import org.json.JSONArray;

public interface EvaluateContract {

    interface View extends BaseView {

        void showInfo(List<EvaluateTagsBean> itemsBeans);

        void submitSuccess(CommanBean commanBean);

    }

    /**
     * appraisalStar is an int. The chosen tags are sent as an org.json JSONArray rather than a
     * List.
     */
    interface Presenter extends BasePresenter<View> {

        void getAppraise(int typeId);

        /**
         * 评价
         *
         * @param workOrderId   工单id
         * @param content       评价内容
         * @param appraisalStar 分数
         * @param tags          标签
         */
        void appraise(int workOrderId, String content, int appraisalStar, JSONArray tags);

    }
}
