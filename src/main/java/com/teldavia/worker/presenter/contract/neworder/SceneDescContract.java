package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.PictureListBean;
import com.teldavia.worker.model.bean.neworder.SceneDescBean;

import java.util.List;

public interface SceneDescContract {

    interface View extends BaseView {

        void showInfo(SceneDescBean sceneDescBean);

        void showSuccess(CommanBean commanBean);

    }

    interface Presenter extends BasePresenter<View> {

        void getException(int orderId, int projectId);

        /**
         * Every value, dateTime included, is a String. submit takes no order id, unlike
         * getException.
         */
        void submit(String exception, String questioner, String location, List<PictureListBean> pics, String dateTime);

    }
}
