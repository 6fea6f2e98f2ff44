package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TourBean;
import com.teldavia.worker.model.bean.TourDetailBean;

import java.util.List;

public interface TourContract {
    interface View extends BaseView {
        //显示巡视列表
        void showTourList(List<TourBean> list);

        //显示巡视详情
        void showTourDetail(TourDetailBean bean);

        //UI获取变电所code
        String getTransCode();

        //UI获取本次巡检code
        String getTourCode();

        //UI获取位置信息一级
        String getPosition();

        //UI获取位置信息二级
        String getLocation();

        //显示保存状态
        void showSaveResult();

    }

    /**
     * getTourList and getTourDetail take no arguments, as codes and positions are exposed by View
     * getters; saveTourList's seven Strings are unchecked for order, and patrolType is a plain int.
     */
    interface Presenter extends BasePresenter<View> {

        //获取巡视列表
        void getTourList();

        //获取巡视详情
        void getTourDetail();

        //保存巡检信息
        void saveTourList(String status, String itemsCodes, String itemsValues, String content, int patrolType,
                          String position, String location, String transCode);
    }
}
