/*
 * Drives the sign-in on a work order in two requests. isInTheScope sends a position, the order id,
 * the user code and a type id to the isInTheScope endpoint, then calls showInfo on success or
 * notInScope on failure. sign posts the same kind of data as a multipart form and passes the whole
 * response to showSignInfo. Both read the access token and user code from the App instance, send a
 * "Bearer " header, run on RxUtils.normalSchedulers and register their subscription through
 * addSubscrebe.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.neworder.ToSignInContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class ToSignInPresenter extends RxPresenter<ToSignInContract.View> implements ToSignInContract.Presenter {
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public ToSignInPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void isInTheScope(Double longitude, Double latitude, int workOrderId,Integer typeId) {
        String acsToken = App.getInstance().getAcsToken();
        String code = App.getInstance().getCode();

        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class).
                isInTheScope("Bearer " + acsToken, longitude+"",latitude+"",workOrderId,code,typeId).
                compose(RxUtils.normalSchedulers()).
                subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse< CommanBean > responseInfoAllBean) {
                        mView.showInfo(responseInfoAllBean.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // The view's notInScope is called only from this failure callback, never
                        // from onSuccess.
                        mView.notInScope();
                    }
                }));
    }


    /**
     * 签到提交
     * @param longitude
     * @param latitude
     * @param workOrderId
     * @param typeId
     */
    @Override
    public void sign(Double longitude, Double latitude, int workOrderId,  int typeId) {
        String acsToken = App.getInstance().getAcsToken();
        String code = App.getInstance().getCode();

        // FORM type makes the body multipart/form-data. The parts below are plain text fields,
        // with numbers turned into strings, so workOrderId 42 is sent as "42".
        MultipartBody.Builder builder=new MultipartBody.Builder().setType(MultipartBody.FORM);


        builder.addFormDataPart("longitude",longitude+"");
        builder.addFormDataPart("latitude",latitude+"");
        builder.addFormDataPart("workOrderId",workOrderId+"");
        // signUser carries the user code read from App, not a parameter of sign.
        builder.addFormDataPart("signUser",code);
        builder.addFormDataPart("typeId",typeId+"");
        MultipartBody multipartBody=builder.build();


        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class).
                sign("Bearer " + acsToken, multipartBody).
                compose(RxUtils.normalSchedulers()).
                subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse responseInfoAllBean) {
                        // Unlike isInTheScope, this passes the full JsonDataResponse wrapper to
                        // the view, not just its data.
                        mView.showSignInfo(responseInfoAllBean);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {


                    }
                }));
    }
}
