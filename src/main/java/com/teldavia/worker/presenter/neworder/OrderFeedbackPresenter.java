/*
 * Builds a multipart form that reports feedback on a work order and posts it through the
 * work-order Retrofit service obtained from HttpHelper. The form carries the current user's code,
 * the order id, a description, a handling scheme and any attached picture files. Each submit call
 * builds one request, applies RxUtils.normalSchedulers, subscribes, and hands the subscription to
 * addSubscrebe from RxPresenter. On success the response data goes to the view's feedbackSuccess.
 */
package com.teldavia.worker.presenter.neworder;

import android.text.TextUtils;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.PictureListBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.neworder.OrderFeedbackContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderFeedbackPresenter extends RxPresenter<OrderFeedbackContract.View> implements OrderFeedbackContract.Presenter {

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;
    private int totalNum;

    @Inject
    public OrderFeedbackPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void submit(int id, String desc, String solution, List<PictureListBean> pictureList) {
        // The token and user code are read from App on every call, so each submit uses whatever
        // values App holds at that moment.
        String token = App.getInstance().getAcsToken();
        String createUser = App.getInstance().getCode();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("createUser", createUser);
        // Concatenating with an empty string turns the int id into its decimal text, e.g. 42
        // becomes "42".
        builder.addFormDataPart("workOrderId", "" + id);
        builder.addFormDataPart("description", desc);
        builder.addFormDataPart("manageScheme", solution);
        // pictureList must not be null, or the for-each throws. Pictures with a null or empty url
        // are skipped, so a list of three with one blank entry yields two file parts. Each url is
        // read as a local file path, and every part uses the field name file with the file's own
        // name as filename.
        for (PictureListBean picBean : pictureList) {
            if (!TextUtils.isEmpty(picBean.getUrl())) {
                File file = new File(picBean.getUrl());
                RequestBody requestBody = RequestBody.create(MediaType.parse("text/x-markdown; charset=utf-8"), file);
                builder.addFormDataPart("file", file.getName(), requestBody);
            }
        }
        MultipartBody requestBody = builder.build();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .feedback("Bearer " + token, requestBody)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CommanBean> bean) {
                        mView.feedbackSuccess(bean.getData());
                    }
                }, new WebFailAction() {
                    // The failure handler's onFailHandEnd is empty, so the view gets no callback
                    // when the request fails.
                    @Override
                    public void onFailHandEnd() {
                    }
                }));
    }
}
