package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TrackListBean;

import java.util.List;

/**
 * Contract for the check-in list, filtered by date and keyword.
 */
public interface TrackListContract {

    interface View extends BaseView {
        /**
         * 获取签到列表
         * @param trackList 数据
         */
        void showTrackList(List<TrackListBean> trackList);

    }

    /**
     * status and createTime are plain Strings, and nothing at this level parses or checks them.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 查询签到列表
         * @param status 状态
         * @param createTime 日期
         */
        void getTrackList(String status,String createTime);

    }

}
