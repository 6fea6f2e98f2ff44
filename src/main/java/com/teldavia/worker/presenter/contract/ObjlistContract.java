/*
 * Declares a list of ObjlistBean items requested by trans code, equipCode and parent code, with
 * showObjList as the View's only display method.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.ObjlistBean;

import java.util.List;

public interface ObjlistContract {
    interface View extends BaseView {
        void showObjList(List<ObjlistBean> downloadImageList);

    }

    interface Presenter extends BasePresenter<ObjlistContract.View> {
        /**
         * All three keys, parentCode included, are passed as strings.
         */
        void getObjList(String transCode, String equipCode, String parentCode);
    }
}
