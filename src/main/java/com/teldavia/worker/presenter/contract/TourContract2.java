package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TourCheckBean;
import com.teldavia.worker.model.bean.TourCheckDetailBean;

import java.util.List;

public interface TourContract2 {
    /**
     * Receives one TourCheckBean, not a List.
     */
    interface View extends BaseView {
        //显示巡视检查列表
        void showTourChecklist(TourCheckBean list);

        //显示单条巡视检查列表的详情页面
        void showTourDetail(TourCheckDetailBean detail);

        //UI获取变电所code
        String getTransCode();

        //UI获取位置信息一级
        String getPosition();

        //UI获取位置信息二级
        String getLocation();

        //显示保存状态
        void showSaveResult();
    }


    /**
     * Unlike TourContract, getTourDetail takes a ticketCode and saveTourList takes no int; its
     * eight Strings can be swapped without a compile error.
     */
    interface Presenter extends BasePresenter<View> {

        //获取巡视检查列表
        void getTourChecklist();

        //保存巡检信息
        void saveTourList(String ticketCode, String position, String positionContent, String description, String itemsCodes, String pointCodes, String pointValues, String isDenpend, List<String> photoPaths);

        //根据bean获取巡视详情
        void getTourDetail(String ticketCode);

    }
}
