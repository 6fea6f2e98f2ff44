/*
 * Declares the room-category contract: the presenter loads categorised rooms for a type, and the
 * view shows them with a trans code and stores a power supply code.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TransRoomCategoryBean;

import java.util.List;

public interface SwitchRoomCategoryContract {
    interface View extends BaseView {
        //显示房间列表
        void showRoomCategoryList(List<TransRoomCategoryBean> list, String transCode);

        /**
         * A separate callback from the list, so the code can arrive on its own.
         */
        void setPowerSupplyCode(String code);
    }

    /**
     * Takes only type; the transCode seen in the view callback is not an argument here.
     */
    interface Presenter extends BasePresenter<View> {

        //根据场站编号获取房间（带规范码）
        void getRoomCategoryList(String type);
    }
}
