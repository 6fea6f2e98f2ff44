package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.RecipientBean;

import java.util.List;

public interface RecipientListContract {
    interface View extends BaseView {

        //显示领用领出清单列表
        void showRecipientList(List<RecipientBean> list);

        //停止下拉刷新
        void stopRefresh();

        //显示不是第一次刷新数据
        boolean isFirstRefresh();
    }

    /**
     * code and userType are both Strings, so the compiler won't catch them passed in swapped
     * order.
     */
    interface Presenter extends BasePresenter<View> {

        //获取领用领出清单列表
        void getRecipientList(String code, String userType);
    }
}
