/*
 * Pairs a view that shows TransRoomBean lists with a presenter bound to it through BasePresenter;
 * getTransList takes no arguments, so no filter or page number reaches it.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TransRoomBean;

import java.util.List;

public interface TransListContract {
    interface View extends BaseView{
        /**
         * 显示列表
         * @param trackList 数据
         */
        void showTransList(List<TransRoomBean> trackList);

        boolean isFirstRefresh();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 查询列表
         */
        void getTransList();

    }
}
