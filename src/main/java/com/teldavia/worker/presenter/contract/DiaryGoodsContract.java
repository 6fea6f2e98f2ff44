package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.SafetyToolListBean;

import java.util.List;

/**
 * 材料列表
 */
public interface DiaryGoodsContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * menu is a primitive int and can never be null.
         */
        void getGoodsPlanList(String transCode, int menu);
    }

    interface View extends BaseView {

        void showGoodsList(List<SafetyToolListBean> list);

    }
}
