package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.ElecConsumeBean;

import java.util.List;

public interface ElecComsumeItemContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * beginTime and endTime are Strings, so the compiler neither parses them nor checks their
         * order.
         */
        public void getElecItemByTime(String parentID, String beginTime, String endTime);
    }

    interface View extends BaseView {
        public void showElecItem(List<ElecConsumeBean> elecItem);
    }
}
