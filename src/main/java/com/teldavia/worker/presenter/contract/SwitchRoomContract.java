package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TransRoomBean;

import java.util.List;

public interface SwitchRoomContract {
    /**
     * The room list is delivered together with the type String it was requested for.
     */
    interface View extends BaseView {

        //显示房间列表
        void showRoomList(List<TransRoomBean> list,String type);
    }

    interface Presenter extends BasePresenter<View> {

        //根据场站编号获取房间
        void getRoomList(String type);

    }
}
