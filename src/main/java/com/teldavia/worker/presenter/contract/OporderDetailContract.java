/*
 * Declares an oporder detail screen in which the View supplies the work code and the work oporder
 * code, and getOporderDetail takes the oporder code explicitly. saveRecord sends a code with
 * audio, and getRecodeItems returns OporderDetailBean.InfoListBean items directly from the
 * Presenter.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.OporderDetailBean;

import java.util.List;

public interface OporderDetailContract {
    interface View extends BaseView{
        String getWorkCode();

        String getWorkOporderCode();

        void showSuccess();

        void showSaveSuccess();
    }
    interface Presenter extends BasePresenter<OporderDetailContract.View> {
        void getOporderDetail(String workOporderCode);

        /**
         * audio is a single string, not a list.
         */
        void saveRecord(String code,String audio);
        List<OporderDetailBean.InfoListBean> getRecodeItems();
    }
}
