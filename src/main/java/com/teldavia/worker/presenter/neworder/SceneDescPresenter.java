/*
 * Submits a scene description for an order as a multipart form with text fields and attached
 * pictures, and loads the stored description for a work order and order pair. submit builds the
 * body and passes it, with the token, to the private upload. upload posts it through the exception
 * endpoint and reports success through showSuccess. getException fetches the stored record and
 * passes it to showInfo. Both network paths go through RxUtils.normalSchedulers and addSubscrebe.
 */
package com.teldavia.worker.presenter.neworder;

import android.text.TextUtils;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.PictureListBean;
import com.teldavia.worker.model.bean.neworder.SceneDescBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.neworder.SceneDescContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SceneDescPresenter extends RxPresenter<SceneDescContract.View> implements SceneDescContract.Presenter {

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;
    private int totalNum;

    @Inject
    public SceneDescPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void submit(String id, String orderId, String desc, List<PictureListBean> picList, String suggestion) {
        String token = App.getInstance().getAcsToken();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // id is already a String, so the concatenation only changes a null id, which becomes the
        // text "null".
        builder.addFormDataPart("workOrderId", "" + id);
        builder.addFormDataPart("orderId", orderId);
        builder.addFormDataPart("description", desc);
        builder.addFormDataPart("suggestion", suggestion);
        // picList must not be null. Entries with an empty url are skipped, and each remaining url
        // is read as a file path and sent under the field name file with the file's name.
        for (PictureListBean picBean : picList) {
            if (!TextUtils.isEmpty(picBean.getUrl())) {
                File file = new File(picBean.getUrl());
                RequestBody requestBody = RequestBody.create(MediaType.parse("text/x-markdown; charset=utf-8"), file);
                builder.addFormDataPart("file", file.getName(), requestBody);
            }
        }
        MultipartBody requestBody = builder.build();
        upload(token, requestBody);
    }

    /**
     * Takes a fully built body and adds nothing to it. It only posts the body with the
     * Bearer-prefixed token, and its empty failure handler leaves the view without a callback.
     */
    private void upload(String token, MultipartBody requestBody){
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .exception("Bearer " + token, requestBody)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CommanBean> bean) {
                        mView.showSuccess(bean.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                    }
                }));
    }

    /**
     * Both ids are sent as ints. On success the SceneDescBean data goes to showInfo; on failure
     * the view is not called.
     */
    @Override
    public void getException(int workOrderId, int orderId) {
        String token = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .getException("Bearer " + token, workOrderId, orderId)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<SceneDescBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<SceneDescBean> bean) {
                        mView.showInfo(bean.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                    }
                }));
    }

}
