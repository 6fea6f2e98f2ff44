/*
 * Presenter for a form that posts a work order's remark and picture files as one multipart
 * request, and loads a saved record back for display. submit reads the access token and user code
 * from the App singleton and builds the form. It then hands the form to the private upload, which
 * posts it through the TicketApis exception call and passes the returned CommanBean to the view's
 * submitSuccess. getException fetches a SafeToolBean.DataBean by work order and order id and
 * passes it to showInfo. Both requests send the token as a Bearer header, and a failed request
 * produces no view callback from this class.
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
import com.teldavia.worker.presenter.contract.neworder.ExprimentSafeToolContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ExprimentSafeToolPresenter extends RxPresenter<ExprimentSafeToolContract.View> implements ExprimentSafeToolContract.Presenter {


    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;
    private static final String TAG = ExprimentSafeToolPresenter.class.getSimpleName();

    @Inject
    public ExprimentSafeToolPresenter(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
        this.mHttpHelper = mHttpHelper;
        this.mRealmHelper = mRealmHelper;
    }


    @Override
    public void submit(String workOrderId, String orderId, List<PictureListBean> pictures, String remark) {
        // The token and user code are read again on each submit. A null token becomes the text
        // "Bearer null" in the header, because it is joined by string concatenation.
        String acsToken = App.getInstance().getAcsToken();
        String userCode = App.getInstance().getCode();

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // String concatenation sends a null workOrderId as the text "null" instead of leaving
        // the part out.
        builder.addFormDataPart("workOrderId", workOrderId + "");
        // orderId, remark and the user code do not go through the "" concatenation used for
        // workOrderId, so a null value here is passed to OkHttp as is.
        builder.addFormDataPart("orderId", orderId);
        builder.addFormDataPart("remark", remark);
        builder.addFormDataPart("createUser", userCode);

        // A null pictures list throws a NullPointerException here. Entries with a null or empty
        // url are skipped, and each other url is treated as a local file path. Every such file is
        // added under the same part name "file", so the server receives repeated parts. Example:
        // urls "", "/a.jpg" and "/b.jpg" give two file parts, named a.jpg and b.jpg.
        for (PictureListBean bean : pictures) {
            if(!TextUtils.isEmpty(bean.getUrl())){
                File file = new File(bean.getUrl());
                RequestBody requestBody = RequestBody.create(MediaType.parse("text/x-markdown; charset=utf-8"), file);
                builder.addFormDataPart("file", file.getName(), requestBody);
            }
        }

        // The form is built only after all text and file parts have been added.
        upload(acsToken, builder.build());
    }

    /**
     * Posts the built form with the token as a Bearer header and registers the subscription
     * through RxPresenter's addSubscrebe. On success, the payload from response.getData() goes to
     * submitSuccess.
     */
    private void upload(String token, MultipartBody requestBody) {
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .exception("Bearer " + token, requestBody)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CommanBean> response) {
                        mView.submitSuccess(response.getData());
                    }
                }, new WebFailAction() {
                    // Empty, so a failed post gives the view no signal; it receives neither
                    // submitSuccess nor any error call.
                    @Override
                    public void onFailHandEnd() {

                    }
                }));

    }


    /**
     * Loads the record for this workOrderId and orderId, and shows its data in the view.
     */
    @Override
    public void getException(int workOrderId, int orderId) {
        String acsToken = App.getInstance().getAcsToken();
        // Unlike submit, which takes the ids as strings, this call takes them as ints and passes
        // them to getSafeToolException.
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .getSafeToolException("Bearer " + acsToken, workOrderId, orderId)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<SafeToolBean.DataBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<SafeToolBean.DataBean> response) {
                        mView.showInfo(response.getData());
                    }
                }, new WebFailAction() {
                    // Empty, so a failed load leaves the view without showInfo and without any
                    // error call.
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }

}
