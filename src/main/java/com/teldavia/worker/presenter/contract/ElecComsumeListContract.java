package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.ElecConsumeBean;

import java.util.List;

public interface ElecComsumeListContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes a parentID and parentName String pair; unlike the item contract, no time range.
         */
        public void getElecList(String parentID, String parentName);
    }

    interface View extends BaseView {
        public void showElecList(List<ElecConsumeBean> elecList);

    }
}
