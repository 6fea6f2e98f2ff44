package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.VideoListNewBean;

import java.util.List;

public interface VideoListContract {

    interface View extends BaseView {

        void showVideoList(List<VideoListNewBean> videoList);

    }

    /**
     * keyword is a String but currentPageNo is an int, so callers pass the two in different forms.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 获取视频列表
         */
        void getVideoList(String keyword, int currentPageNo);

    }

}
