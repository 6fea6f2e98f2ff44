package com.teldavia.worker.presenter.contract;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.RunStateBean2;

import java.util.List;

public interface RunStateContract {
    interface View extends BaseView {

        /**
         * MultiItemEntity items each report their own item type, so the list can mix row kinds in
         * one adapter.
         */
        void showRunStateList(List<MultiItemEntity> list);

        void saveSuccess();
    }

    interface Presenter extends BasePresenter<View> {

        void getRunStateList(String date, String time, String station);

        /**
         * The four DeviceBean lists share one type; passing them in an order other than high,
         * low, direct, transformer still compiles.
         */
        void saveRunState(String date, String time, List<RunStateBean2.DeviceBean> highStation, List<RunStateBean2.DeviceBean> lowStation, List<RunStateBean2.DeviceBean> directStation, List<RunStateBean2.DeviceBean> transformer);
    }
}
