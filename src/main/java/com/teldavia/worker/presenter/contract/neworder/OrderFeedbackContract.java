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
     * fid is a String even though it names a category. The only callback is feedbackSuccess.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 提交反馈
         *
         * @param recordId 任务id
         * @param fid      反馈类别
         * @param desc     描述
         * @param images   图片
         */
        void submit(int recordId, String fid, String desc, List<PictureListBean> images);


    }

}
