package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.PictureListBean;

import java.util.List;

public interface OrderFeedbackContract {

    interface View extends BaseView {

        /**
         * 提交成功
         */
        void feedbackSuccess(CommanBean commanBean);


    }

    /**
     * The only callback is feedbackSuccess.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 提交反馈
         *
         * @param id          工单id
         * @param desc        描述
         * @param solution    处理方案
         * @param pictureList 图片
         */
        void submit(int id, String desc, String solution, List<PictureListBean> pictureList);


    }

}
