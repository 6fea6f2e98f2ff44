/*
 * Mirrors the person-info form for a safety tool: getChangeInfo fills the view with a
 * SafetyToolListBean. The argument-free saveChangeInfo takes its inputs from the View getters for
 * code, photo, count, dates and person, and saveResult receives a String.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.SafetyToolListBean;

public interface ChangeToolInfoContract {

    interface Presenter extends BasePresenter<View> {

        public void getChangeInfo();

        public void saveChangeInfo();


    }

    interface View extends BaseView {

        public void showChangeInfo(SafetyToolListBean toolList);


        String getToolCode();

        String getPhotoPath();

        String getCount();

        void saveResult(String result);

        String getLaunchTime();

        String gettestTime();


        String getNewTestTime();

        String getPerson();

    }
}
