/*
 * Declares a tour contract: the presenter loads a tour list and detail using codes and positions
 * from the view, then saves results. The view shows the list and detail and reports two kinds of
 * save status.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TourBean1;
import com.teldavia.worker.model.bean.TourDetailBean1;

import java.util.List;

public interface TourContract1 {
    /**
     * Its getters supply the trans code, tour code and two position levels, so the parameterless
     * load methods depend on them.
     */
    interface View extends BaseView {
        //显示巡视列表
        void showTourList(List<TourBean1.ItemsListBean> list);

        //显示巡视详情
        void showTourDetail(TourDetailBean1 bean);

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

        //显示保存状态
        void showSaveResult2();
    }

    /**
     * saveTourList is overloaded: the long form passes the status, codes, values, content, int
     * patrolType, positions, transCode, patrolUserCode and images, while the short form passes
     * only images. Nothing here ties each form to showSaveResult or showSaveResult2.
     */
    interface Presenter extends BasePresenter<View> {

        //获取巡视列表
        void getTourList();

        //获取巡视详情
        void getTourDetail();

        //保存巡检信息
        void saveTourList(String status, String itemsCodes, String itemsValues, String content, int patrolType,
                          String position, String location, String transCode, String patrolUserCode, List<String> imgPaths);

        //保存从服务器信息
        void saveTourList(List<String> imageList);
    }
}
