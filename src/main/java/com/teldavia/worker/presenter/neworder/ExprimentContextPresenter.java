/*
 * Handles the environment part of a test record. It loads the list of locations for a spinner,
 * submits location, temperature, humidity, remark and photos as a multipart form, and loads a
 * saved record back. location feeds showSpinnerInfo. submit builds the form and hands it to
 * upload, which reports to submitSuccess. getException feeds showInfo. Each request reads the
 * bearer token from the App singleton at call time and is registered with addSubscrebe; on failure
 * no view method is called.
 */
package com.teldavia.worker.presenter.neworder;

import android.text.TextUtils;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.PictureListBean;
import com.teldavia.worker.model.bean.neworder.SafeToolBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.neworder.ExprimentContextContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ExprimentContextPresenter  extends RxPresenter<ExprimentContextContract.View> implements ExprimentContextContract.Presenter{
private HttpHelper mHttpHelper;
private RealmHelper mRealmHelper;
private final static String TAG = "ExprimentContextPresenter";
         @Inject
         public ExprimentContextPresenter(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
                 this.mHttpHelper = mHttpHelper;
                 this.mRealmHelper = mRealmHelper;
                 }

@Override
public void location() {
        // Asks the server for the location strings; the list goes to the view's spinner unchanged.
        String acsToken = App.getInstance().getAcsToken();       
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
        .location("Bearer " + acsToken)
        .compose(RxUtils.<JsonDataResponse<List<String>>>normalSchedulers())
        .subscribe(new WebSuccessAction<JsonDataResponse<List<String>>>() {
@Override
public void onSuccess(JsonDataResponse<List<String>> listJsonDataResponse) {
        mView.showSpinnerInfo(listJsonDataResponse.getData());
        }
        }, new WebFailAction() {
@Override
public void onFailHandEnd() {
        }
        }));
        }

@Override
public void submit(String workOrderId,String orderId,String location,String temperature, String humidity,List<PictureListBean> list,String remark) {
        String acsToken = App.getInstance().getAcsToken();
        // The user code is sent as the createUser field.
        String code = App.getInstance().getCode();
        MultipartBody.Builder multiBuilder = new MultipartBody.Builder();
        multiBuilder.setType(MultipartBody.FORM)
        .addFormDataPart("workOrderId",workOrderId+"")
       .addFormDataPart("orderId",orderId)
       .addFormDataPart("location",location)
       .addFormDataPart("temperature",temperature)
       .addFormDataPart("humidity",humidity)
       .addFormDataPart("remark",remark)
        .addFormDataPart("createUser",code);
        // list must not be null, or the loop throws. Each bean with a non-empty url becomes one
        // file part, and beans with a null or empty url are skipped, so an empty list sends a form
        // with no file parts. Example: urls "/a/p1.jpg", "" and "/a/p2.jpg" give two parts, named
        // p1.jpg and p2.jpg.
        for(PictureListBean bean:list){
          if (!TextUtils.isEmpty(bean.getUrl())) {
                // The url is used as a local file path. OkHttp reads the file when the body is
                // written, not at this point.
                File file = new File(bean.getUrl());
                RequestBody photoRequestBody = RequestBody.create(MediaType.parse("text/x-markdown; charset=utf-8"),
                        file);
                // Every photo uses the same part name "file", so the server receives them as
                // repeated values of one field.
                multiBuilder.addFormDataPart("file",file.getName(), photoRequestBody);
            }
        }
       // The form is built only after the loop, so every file part added above is included.
       MultipartBody requestBody= multiBuilder .build();
              upload(acsToken, requestBody);
        }

/**
 * Prefixes the token with "Bearer " and posts the finished form. The server's data object goes to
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

/**
 * Loads a stored record by workOrderId and orderId and hands its data to showInfo.
 */
@Override
public void getException(int workOrderId, int orderId) {
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
        .getSafeToolException("Bearer " + acsToken,workOrderId,orderId)
        .compose(RxUtils.<JsonDataResponse<SafeToolBean.DataBean>>normalSchedulers())
        .subscribe(new WebSuccessAction<JsonDataResponse<SafeToolBean.DataBean>>() {
@Override
public void onSuccess(JsonDataResponse<SafeToolBean.DataBean> response) {
        // The data is passed on as received, with no check made here.
        mView.showInfo(response.getData());
        }
        }, new WebFailAction() {
@Override
public void onFailHandEnd() {
        }
        }));
        }
        }
