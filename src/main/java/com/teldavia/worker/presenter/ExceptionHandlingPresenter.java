/*
 * Fetches the detail of one exception-handling record and shows it on the view. The record code is
 * taken from the view itself at call time rather than passed in, and the request goes through the
 * work-order Retrofit service with the user token, registered through addSubscrebe.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.ExceptionHandlingBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.ExceptionHandlingContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class ExceptionHandlingPresenter extends RxPresenter<ExceptionHandlingContract.View> implements ExceptionHandlingContract.Presenter {
    private HttpHelper mHttpHelper;

    @Inject
    public ExceptionHandlingPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getExceptionHandlingDetail() {
        // Progress appears before the request and is dismissed first in both callbacks, so on
        // success the indicator is gone before the detail is shown.
        mView.showProgress();
        // mView.getCode() is read while the request is built, so the view must already hold the
        // code when this method runs.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getExceptionHandlingDetail(App.getInstance().getToken(), mView.getCode())
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<ExceptionHandlingBean>>() {

                               @Override
                               public void onSuccess(JsonDataResponse<ExceptionHandlingBean> response) {
                                   mView.dismissProgress();
                                   mView.showExceptionHandlingDetail(response.getData());
                               }
                           }
                        , new WebFailAction() {
                            @Override
                            public void onFailHandEnd() {
                                mView.dismissProgress();
                            }
                        }));
    }
}
