package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.PictureListBean;
import com.teldavia.worker.model.bean.neworder.SafeToolBean;

import java.util.List;

public interface ExprimentContextContract {

    /**
     * The selector gets plain Strings, not beans.
     */
    interface View extends BaseView {

        void showInfo(SafeToolBean.DataBean infoBeans);

        void showSpinnerInfo(List<String> infoBeans);

        void submitSuccess(CommanBean commanBean);

    }

    /**
     * submit takes temperature and humidity as Strings, not numbers, and images as a
     * PictureListBean list. location takes no arguments and returns nothing.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 实验准备
         *
         * @param workOrderId 工单id
         * @param orderId     项目id
         */
        void getException(int workOrderId, int orderId);

        /**
         * 提交
         *
         * @param workOrderId 工单id
         * @param orderId     项目id
         * @param location    位置
         * @param temperature 温度
         * @param humidity    湿度
         * @param remark      备注
         */
        void submit(String workOrderId, String orderId, String location, String temperature, String humidity, List<PictureListBean> list, String remark);

        /**
         * 设置当前位置
         */
        void location();

    }
}
