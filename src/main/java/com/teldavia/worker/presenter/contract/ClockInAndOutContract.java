/*
 * Unlike CheckInContract, this clock-in presenter receives every check-in value as an argument. It
 * returns user and trans data directly from getters rather than through the View, and it loads or
 * deletes attendance records for a trans code.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TimeRecordBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.bean.UserInfoBean;

import java.util.List;

public interface ClockInAndOutContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * Six String arguments, with the location also passed as a String; their order is not
         * type-checked.
         */
        void checkIn(String checkinType, String transCode, String location, String address, String status, String phoneVersion);

        UserInfoBean getUserInfoBean();

        List<TransBean> getTrans();

        /**
         * 加载考勤记录
         */
        void getTimeRecords(String transCode);

        /**
         * Removes a record by its String id; delSuccess carries no id, so the view has to track
         * which entry was deleted.
         */
        void deleteClock(String id);
    }

    interface View extends BaseView {

        void showSuccessResult(String result);

        void showErrorResult(String result);

        void showTimeRecords(List<TimeRecordBean> list);

        void delSuccess();

    }
}
