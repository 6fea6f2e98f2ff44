/*
 * Uploads or deletes a user certificate picture. uploadPicSuccess receives a UserCertificate, but
 * deletePicSuccess takes no argument, so the view has to track for itself which certificate was
 * removed.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.UserInfoNewBean;

/**
 * 证书上传
 */
public interface CertificateContract {

    interface Presenter extends BasePresenter<View> {

        public void uploadPic(UserInfoNewBean.UserCertificate certificate);

        /**
         * Deletes by the certificate's int id rather than by certificate.
         */
        public void deletePic(int ficate_id);
    }

    interface View extends BaseView {

        public void uploadPicSuccess(UserInfoNewBean.UserCertificate data);

        public void deletePicSuccess();

    }
}
