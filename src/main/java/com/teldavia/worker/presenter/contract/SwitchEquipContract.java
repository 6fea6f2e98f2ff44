package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.SwitchEquipmentBean;

import java.util.List;

public interface SwitchEquipContract {
    interface View extends BaseView {

        //显示设备列表
        void showEquipValues(List<SwitchEquipmentBean> list,String transCode);

        //停止下拉刷新
        void stopRefresh();

        //显示不是第一次刷新数据
        boolean isFirstRefresh();

        //UI获取变电所code
        String getTransCode();
        
    }

    /**
     * getTransList takes no code, while getEquipValues needs transCode and type, both Strings
     * and easy to swap.
     */
    interface Presenter extends BasePresenter<View> {

        //获取变电所
        void getTransList();

        //获取设备列表
        void getEquipValues(String transCode, String type);
    }
}
