package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.InceptionInfoBean;
import com.teldavia.worker.model.bean.InceptionPersonBean;

import java.util.List;

public interface TourCheckOnContract {
    interface View extends BaseView {

        //显示交班详情信息
        void showInceptionInfo(InceptionInfoBean bean);


        //显示可以交班人员列表
        void showPersonList(List<InceptionPersonBean> list);

        //UI获取本次巡检code
        String getTourCode();

        //UI获取变电所code
        String getTransCode();

        //显示保存状态
        void showSaveResult();

    }

    /**
     * getInceptionInfo and getPersonList take no arguments, as tour and transCode are exposed by
     * View getters; saveInspection instead takes expectTime and assignCode directly.
     */
    interface Presenter extends BasePresenter<View> {

        //获取交班详情
        void getInceptionInfo();

        //获取可以接班人员列表
        void getPersonList();

        //保存交班巡检情况
        void saveInspection(String expectTime, String assignCode, List<String> imageList);
    }
}
