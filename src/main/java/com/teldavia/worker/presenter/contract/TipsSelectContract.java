/*
 * Declares the notification-compose contract: the presenter loads companies, distributions per
 * company and dictionary entries, then sends a notice. The view receives each list and a send
 * confirmation.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TipsCustomerBean;
import com.teldavia.worker.model.bean.TipsDictBean;
import com.teldavia.worker.model.bean.TipsTransBean;

import java.util.List;

public interface TipsSelectContract {
    interface View extends BaseView {

        /**
         * Receives the TipsCustomerBean list from getCompanyListByUser.
         */
        void showList(List<TipsCustomerBean> list);

        void showDictList(List<TipsDictBean> list);

        void showTransList(List<TipsTransBean> list);

        void sendNotifySuccess();
    }

    interface Presenter extends BasePresenter<View> {


        void getCompanyListByUser();

        /**
         * Needs a companyCode, so a company must be chosen before its distributions can load.
         */
        void getDistributionListByUser(String companyCode);

        /**
         * Receives a dictCode; the results go to showDictList.
         */
        void dictData(String dictCode);

        /**
         * All seven parameters are Strings, so tipsType, the codes, userType, title, content and
         * imagePath compile in any order.
         */
        void sendNotify(String tipsType, String companyCode, String transCode, String userType, String title, String content, String imagePath);
    }
}
