package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.ElecConsumeBean;

import java.util.List;

public interface ElecComsumeListContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes the same begin and end String pair as the item contract, but no trans code.
         */
        public void getElecList(String begin, String end);
    }

    interface View extends BaseView {
        public void showElecList(List<ElecConsumeBean> elecList);

    }
}
