/*
 * Declares the record-list contract: the presenter fetches RecordBean.ListBean pages filtered by
 * date and trans code, and the view shows them and stops pull-to-refresh.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.RecordBean;

import java.util.List;

public interface RecordListContract {
    interface View extends BaseView {

        //显示交接班记录列表
        void showRecordList(List<RecordBean.ListBean> list);

        //停止下拉刷新
        void stopRefresh();

        //显示不是第一次刷新数据
        boolean isFirstRefresh();
    }

    /**
     * The int page selects which page to load; date and transCode are both Strings and compile in
     * either order.
     */
    interface Presenter extends BasePresenter<View> {

        //根据参数获取不同的记录列表
        void getRecordList(String date, String transCode, int page);
    }
}
