/*
 * Neither presenter method takes arguments. getValues fills showValues, while saveValues takes its
 * inputs from the View's point code, check code and getPointValues, a String-to-String map of the
 * entered values; saveSuccess confirms the save.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.PointValueBean;

import java.util.List;
import java.util.Map;

/**
 * 巡检相关
 */

public interface DayCheckFragmentContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取巡检点位
         */
        void getValues();

        //提交录入数据
        void saveValues();
    }

    interface View extends BaseView {

        void showValues(List<PointValueBean> list);

        boolean isFirstRefresh();

        Map<String, String> getPointValues();

        String getPointCode();

        String getCheckCode();

        void saveSuccess();
    }
}
