/*
 * Declares the repair-report contract: the presenter loads repair types, fetches a call target by
 * trans code and submits a report with images. The view shows the call dialog and type list, and
 * signals success.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CallBean;
import com.teldavia.worker.model.bean.RepairTypeBean;

import java.util.List;

public interface RepairContract {
    interface View extends BaseView {
        //显示呼叫命令
        void showCallDialog(CallBean value);

        //显示第一个页面设备名称的选择列表
        void showRepairType(List<RepairTypeBean> list);

        /**
         * Lets the presenter read the trans name from the view, while getOperationCenter takes a
         * trans code as an argument.
         */
        String getTransName();

        void success();
    }

    /**
     * The repair method takes eight Strings before the image path list, so a swapped pair still
     * compiles.
     */
    interface Presenter extends BasePresenter<View> {
        //获取呼叫的用户信息
        void getOperationCenter(String transCode);

        //保存上报信息
        void repair(String title, String transCode, String level, String description, String sceneDirector,
                    String sceneDirectorPhone, String type, String warnType, List<String> imagePaths);

        /**
         * Results arrive through showRepairType as a list of RepairTypeBean.
         */
        void getRepairType();
    }
}
