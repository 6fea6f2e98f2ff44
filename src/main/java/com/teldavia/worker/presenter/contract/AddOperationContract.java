/*
 * Pairs a presenter that loads pick lists and commits one operation record with a view that
 * receives work items, rooms and a commit notice. Every presenter method returns void, so results
 * can only reach the screen through the View callbacks.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TransRoomBean;
import com.teldavia.worker.model.bean.WorkItemBean;

import java.util.List;

public interface AddOperationContract {

    interface Presenter extends BasePresenter<View> {

        void getBetterSpinerList();

        /**
         * All five values are plain Strings, including both times, so the types check neither
         * their format nor that start comes before end.
         */
        void commitOperation(String roomCode, String workItemCode, String startTime, String endTime, String remark);
    }

    interface View extends BaseView {
        void showContentList(List<WorkItemBean> result);

        void showRoomList(List<TransRoomBean> result);

        void commitSucess();
    }
}
