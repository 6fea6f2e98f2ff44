/*
 * Declares an object detail screen whose View supplies the code and receives an ObjdetailBean, an
 * error message or a success signal. The Presenter requests the detail and sends a confirmation
 * carrying an audit status id.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.ObjdetailBean;

public interface ObjdetailContract {
    interface View extends BaseView{
        String getCode();

        void setObjdetail(ObjdetailBean obJdetailBean);

        void setError(String msg);

        void setSuccess();
    }
    interface Presenter extends BasePresenter<ObjdetailContract.View> {
        void getObjdetial();

        /**
         * Takes auditStatusId and code explicitly, while getObjdetial takes no arguments.
         */
        void objConfirm(String auditStatusId, String code);
    }
}
