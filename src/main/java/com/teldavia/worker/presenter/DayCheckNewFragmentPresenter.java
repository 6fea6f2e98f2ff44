/*
 * Posts a day check's point values, already formatted by the caller, together with a type string,
 * the login token and the view's check code, through the four-argument savePointValues. Progress
 * is shown first and hidden on every outcome. A status-1 reply calls saveSuccess, and a failure
 * handled by onFailHandle passes the server message to saveForError.
 */
package com.teldavia.worker.presenter;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.DayCheckNewFragmentContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class DayCheckNewFragmentPresenter extends RxPresenter<DayCheckNewFragmentContract.View> implements DayCheckNewFragmentContract.Presenter {

    private HttpHelper mHttpHelper;

    @Inject
    public DayCheckNewFragmentPresenter(HttpHelper httpHelper){
        mHttpHelper = httpHelper;
    }

    @Override
    public void saveValues(String points, String type) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        String checkCode = mView.getCheckCode();

        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).savePointValues(token,checkCode,points,type)
                .compose(RxUtils.<JsonDataResponse<JsonObject>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                        // Progress is hidden before the status check so a non-1 status does not
                        // leave it showing.
                        mView.dismissProgress();
                        if (response.getCode() == 1){
                            mView.saveSuccess();
                        }
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }

                    // Calls super first so WebFailAction's own handling still runs, then hides
                    // progress and shows the message. onFailHandEnd also hides progress, so the
                    // indicator is cleared whichever of the two WebFailAction invokes.
                    @Override
                    public void onFailHandle(int code, String msg) {
                        super.onFailHandle(code, msg);
                        mView.dismissProgress();
                        mView.saveForError(msg);
                    }
                }));
    }
}
