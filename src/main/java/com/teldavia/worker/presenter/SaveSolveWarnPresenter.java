/*
 * Saves the resolution of a warning: the view's code and content, plus optional photos sent as
 * multipart parts. With photos it calls the saveSolveWarn overload that takes a part map; with a
 * null or empty list it calls the overload without one. Either way the request is composed with
 * the shared schedulers and progress is dismissed on both outcomes. The view then receives a fixed
 * success or failure text.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.SolveWarnContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class SaveSolveWarnPresenter extends RxPresenter<SolveWarnContract.View> implements SolveWarnContract
        .Presenter{

    private HttpHelper mHttpHelper;

    @Inject
    public SaveSolveWarnPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void saveSolveWarn(List<String> imgUrls) {
        mView.showProgress();
        // Set below according to the photo list, so a single subscription path serves both request
        // shapes.
        Observable<JsonDataResponse> observable;
        // Null and empty both take the overload without photos, so callers may pass either when
        // there are no pictures.
        if (imgUrls != null  && !imgUrls.isEmpty()) {
            Map<String, RequestBody> imgBodys = new HashMap<>();
            if (imgUrls.size() > 0) {
                for (int i = 0; i < imgUrls.size(); i++) {
                    File imgFile = new File(imgUrls.get(i));
                    RequestBody imgBody = RequestBody.create(MediaType.parse("image/png"), imgFile);//表单类型
                    // Same key layout as the inspection upload, but with the prefix pointUrls. For
                    // example, index 1 and b.png give pointUrls1"; filename="b.png, which names
                    // both the part and its file.
                    imgBodys.put("pointUrls" + i + "\"; filename=\"" + imgFile.getName(), imgBody);
                }
            }
            // Both overloads take the code before the content, read from the view at the moment of
            // saving.
            observable = mHttpHelper.getRetrofit(WorkOrderApis.class).saveSolveWarn(App.getInstance().getToken(),
                    mView.getCode(), mView.getContent(), imgBodys);
        } else {
            observable = mHttpHelper.getRetrofit(WorkOrderApis.class).saveSolveWarn(App.getInstance().getToken(),
                    mView.getCode(), mView.getContent());
        }
        addSubscrebe(observable.compose(RxUtils.<JsonDataResponse>normalSchedulers())//线程调度
                .subscribe(new WebSuccessAction<JsonDataResponse>() {
                    @Override
                    public void onSuccess(JsonDataResponse response) {
                        mView.dismissProgress();
                        // Only a fixed text reaches the view; the response body is not read.
                        mView.saveResult("保存成功");
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.saveResult("保存失败");
                    }
                }));
    }
}
