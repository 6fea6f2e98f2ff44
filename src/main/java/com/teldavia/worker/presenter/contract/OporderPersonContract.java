/*
 * Declares assigning people to an oporder in which getPersonList takes no arguments and the View
 * supplies three codes. saveOporder comes in a three-person form and a two-person form.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

public interface OporderPersonContract {
    interface View extends BaseView{
        String getCode();

        String getWorkOporderCode();

        String getOperationCode();

        void showSaveSuccess();

        void showSuccess();
    }
    interface Presenter extends BasePresenter<OporderPersonContract.View> {
        void getPersonList();

        /**
         * Three-person overload, taking operationUser, guardian and webmasterUser as separate
         * strings.
         */
        void saveOporder(String operationUser, String guardian, String webmasterUser);

        /**
         * Two-person overload; View declares only one showSaveSuccess for either version.
         */
        void saveOporder(String commandUser, String obeyUser);
    }
}
