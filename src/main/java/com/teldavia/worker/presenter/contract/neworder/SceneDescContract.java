/*
 * Pairs a scene description view with a presenter that loads a SceneDescBean by int ids and
 * submits a description, pictures and a suggestion.
 */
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

        /**
         * Takes the submit result as a CommanBean; this contract names it showSuccess rather than
         * submitSuccess as in the sibling step contracts.
         */
        void showSuccess(CommanBean commanBean);

    }

    interface Presenter extends BasePresenter<View> {

        void getException(int workOrderId, int orderId);

        /**
         * Every value, the ids included, is a String, unlike the int ids of getException.
         */
        void submit(String id, String orderId, String desc, List<PictureListBean> picList, String suggestion);

    }
}
