/*
 * Declares an oporder record screen in which getItems takes no arguments and pairs with showInfo
 * for an OporderItemsBean, and saveItems sends a work oporder code with items as one string.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.OporderItemsBean;

public interface OporderRecordContract {
    interface View extends BaseView{
        void showInfo(OporderItemsBean oporderItemsBean);
        void showSaveSuccess();
    }
    interface Presenter extends BasePresenter<OporderRecordContract.View> {
        void getItems();
        void saveItems(String workOporderCode,String items);
    }
}
