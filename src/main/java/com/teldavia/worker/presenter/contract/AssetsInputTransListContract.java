/*
 * Declares one argument-free request, getTransList, whose TransRoomBean list goes to
 * showTransList; isFirstRefresh lets the presenter ask the view whether this is the first load.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TransRoomBean;

import java.util.List;

public interface AssetsInputTransListContract {

    interface Presenter extends BasePresenter<View> {

        void getTransList();
    }

    interface View extends BaseView {

        void showTransList(List<TransRoomBean> list);

        boolean isFirstRefresh();
    }
}
