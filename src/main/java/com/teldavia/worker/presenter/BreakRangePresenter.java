/*
 * Loads and saves the Bom list of a work order over the work-order service. Both calls open
 * progress, attach the access token as a Bearer header, run through RxUtils.normalSchedulers and
 * are kept with addSubscrebe. Progress is dismissed in the success handler and in the failure
 * handler. Unlike the asset presenters, each success passes the whole untyped JsonDataResponse to
 * the view, so reading its data is left to the view.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.OrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.BreakRangeContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class BreakRangePresenter extends RxPresenter<BreakRangeContract.View> implements BreakRangeContract.Presenter {
    /**
     * This is the only dependency; there is no RealmHelper, so the presenter makes no local
     * database calls.
     */
    private HttpHelper mHttpHelper;

    @Inject
    public BreakRangePresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getWorkOrderBomList(String distributionCode,String workOrderCode) {

        mView.showProgress();
        String acsToken = App.getInstance().getAcsToken();

        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .getWorkOrderBomList("Bearer " + acsToken, distributionCode, workOrderCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse>() {
                               @Override
                               public void onSuccess(JsonDataResponse res) {
                                   mView.dismissProgress();
                                   mView.getWorkOrderBomListSuccess(res);
                               }
                           },
                        new WebFailAction() {
                            @Override
                            public void onFailHandEnd() {
                                mView.dismissProgress();
                            }
                        }
                ));
    }

    @Override
    public void saveWorkOrderBom(String workOrderCode, String jsonString) {

        mView.showProgress();
        String acsToken = App.getInstance().getAcsToken();

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("workOrderCode", workOrderCode);
        builder.addFormDataPart("jsonString", jsonString);

        MultipartBody multipartBody = builder.build();

        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .saveWorkOrderBom("Bearer " + acsToken, multipartBody)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse>() {
                               @Override
                               public void onSuccess(JsonDataResponse res) {
                                   mView.dismissProgress();
                                   mView.saveWorkOrderBomSuccess(res);
                               }
                           },
                        new WebFailAction() {
                            @Override
                            public void onFailHandEnd() {
                                mView.dismissProgress();
                            }
                        }
                ));
    }
}
