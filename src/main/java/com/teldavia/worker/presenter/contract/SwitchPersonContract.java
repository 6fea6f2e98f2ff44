/*
 * Declares the duty-staff contract: the presenter loads a SwitchPersonBean list using the trans
 * code and work time read from the view.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.SwitchPersonBean;

import java.util.List;

public interface SwitchPersonContract {
    interface View extends BaseView {
        //显示剧本人列表
        void showSpersonList(List<SwitchPersonBean> list);

        //显示不是第一次刷新数据
        boolean isFirstRefresh();

        //UI获取变电所code
        String getTransCode();

        //UI获取交班时间
        String getworkTime();
    }

    /**
     * Takes no arguments, so the trans code and work time must be set in the View before this
     * call.
     */
    interface Presenter extends BasePresenter<View> {
        //获取值班人员
        void getSpersonList();
    }
}
