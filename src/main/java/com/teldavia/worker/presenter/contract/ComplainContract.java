package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TransRoomBean;

import java.io.File;
import java.util.List;

public interface ComplainContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes a list of pictures plus a single File; roomCode, title and description are Strings
         * in fixed order.
         */
        void repair(String roomCode, int level, String title, String description, List<String> filePaths, File audiofile);

        /**
         * 获取房间列表
         */
        void getRoomList();
    }

    interface View extends BaseView {

        void success();

        void showRoomList(List<TransRoomBean> result);

    }
}
