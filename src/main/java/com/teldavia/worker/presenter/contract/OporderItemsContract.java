/*
 * Declares reading and saving oporder items. getItems takes no arguments while the View supplies
 * the work oporder code and operation code, showInfo receives an OporderItemsBean, and
 * showSaveSuccess is the save callback.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.OporderItemsBean;

public interface OporderItemsContract {
    interface View extends BaseView{
        void showInfo(OporderItemsBean oporderItemsBean);
        void showSaveSuccess();

        String getWorkOporderCode();

        String getOperationCode();
    }
    interface Presenter extends BasePresenter<OporderItemsContract.View> {
        void getItems();

        /**
         * Same signature as OporderRecordContract.Presenter.saveItems; ids and values are single
         * strings.
         */
        void saveItems(String ids,String values);
    }
}
