/*
 * Handles the instrument part of a test record. It loads the instruments for a type into a
 * spinner, submits the chosen specification ids with photos and a remark as a multipart form, and
 * loads a saved record back. instrument feeds showSpinnerInfo. submit builds the form and hands it
 * to upload, which reports to submitSuccess. getException feeds showInfo. Each request reads the
 * bearer token from the App singleton when it runs and is registered with addSubscrebe; on failure
 * no view method is called.
 */
package com.teldavia.worker.presenter.neworder;

import android.text.TextUtils;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.InstrumentBean;
import com.teldavia.worker.model.bean.neworder.PictureListBean;
import com.teldavia.worker.model.bean.neworder.SafeToolBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.neworder.ExprimentInstrumentContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ExprimentInstrumentPresenter  extends RxPresenter<ExprimentInstrumentContract.View> implements ExprimentInstrumentContract.Presenter{
private HttpHelper mHttpHelper;
private RealmHelper mRealmHelper;
private final static String TAG = "ExprimentInstrumentPresenter";
         @Inject
         public ExprimentInstrumentPresenter(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
                 this.mHttpHelper = mHttpHelper;
                 this.mRealmHelper = mRealmHelper;
                 }

/**
 * typeId is an int here, while submit takes its ids as Strings. The returned list fills the
 * spinner unchanged.
 */
@Override
public void instrument(int typeId) {
        String acsToken = App.getInstance().getAcsToken();       
        // The token is read on each call, and the request is tied to the presenter through
        // addSubscrebe.
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
        .instrument("Bearer " + acsToken,typeId)
        .compose(RxUtils.<JsonDataResponse<List<InstrumentBean.DataBean>>>normalSchedulers())
        .subscribe(new WebSuccessAction<JsonDataResponse<List<InstrumentBean.DataBean>>>() {
@Override
public void onSuccess(JsonDataResponse<List<InstrumentBean.DataBean>> listJsonDataResponse) {
        mView.showSpinnerInfo(listJsonDataResponse.getData());
        }
        }, new WebFailAction() {
@Override
public void onFailHandEnd() {
        }
        }));
        }

@Override
public void submit(String workOrderId,String orderId,String specificationIds,List<PictureListBean> list,String remark) {
        String acsToken = App.getInstance().getAcsToken();
        // The user code is sent as the createUser field.
        String code = App.getInstance().getCode();
        MultipartBody.Builder multiBuilder = new MultipartBody.Builder();
        multiBuilder.setType(MultipartBody.FORM)
        .addFormDataPart("workOrderId",workOrderId+"")
       .addFormDataPart("orderId",orderId)
       .addFormDataPart("specificationIds",specificationIds)
       .addFormDataPart("remark",remark)
        .addFormDataPart("createUser",code);
        // list must not be null. Beans with a null or empty url are skipped, and each other bean
        // adds one part named "file" carrying the file's own name. Example: urls "/x/a.jpg" and ""
        // give one file part, a.jpg.
        for(PictureListBean bean:list){
          if (!TextUtils.isEmpty(bean.getUrl())) {
                File file = new File(bean.getUrl());
                // The url is used as a local file path, and OkHttp reads the file only when the
                // request body is written.
                RequestBody photoRequestBody = RequestBody.create(MediaType.parse("text/x-markdown; charset=utf-8"),
                        file);
                multiBuilder.addFormDataPart("file",file.getName(), photoRequestBody);
            }
        }
       // The form is built only after the loop, so all photo parts are included.
       MultipartBody requestBody= multiBuilder .build();
              upload(acsToken, requestBody);
        }


    /**
     * Loads a stored record by workOrderId and orderId and hands its data to showInfo.
     */
    @Override
    public void getException(int workOrderId,int orderId) {
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
        .getSafeToolException("Bearer " + acsToken,workOrderId,orderId)
        .compose(RxUtils.<JsonDataResponse<SafeToolBean.DataBean>>normalSchedulers())
        .subscribe(new WebSuccessAction<JsonDataResponse<SafeToolBean.DataBean>>() {
@Override
public void onSuccess(JsonDataResponse<SafeToolBean.DataBean> response) {
        // The data reaches showInfo as received, with no check made here.
        mView.showInfo(response.getData());
        }
        }, new WebFailAction() {
@Override
public void onFailHandEnd() {
        }
        }));
        }

/**
 * Prefixes the token with "Bearer " and posts the form. The server's data object goes to
 * submitSuccess once the response arrives.
 */
private void upload(String acsToken, MultipartBody requestBody) {
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
        .exception("Bearer " + acsToken, requestBody)
        .compose(RxUtils.<JsonDataResponse<CommanBean>>normalSchedulers())
        .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
@Override
public void onSuccess(JsonDataResponse<CommanBean> response) {
mView.submitSuccess(response.getData());
        }
        }, new WebFailAction() {
@Override
public void onFailHandEnd() {
        }
        }));
        }


        }
