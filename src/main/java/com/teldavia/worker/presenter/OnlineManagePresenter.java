/*
 * Calls ifUserAndCompany with the session token and tells the view the outcome through
 * havePermission or noPermission. No progress is shown for this check.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.OnlineManageContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class OnlineManagePresenter extends RxPresenter<OnlineManageContract.View> implements OnlineManageContract.Presenter {

    private HttpHelper mHttpHelper;
    @Inject
    public OnlineManagePresenter(HttpHelper mHttpHelper){
        this.mHttpHelper =mHttpHelper;
    }

    @Override
    public void getPermission() {
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).ifUserAndCompany(App.getInstance().getToken()).compose(RxUtils.normalSchedulers()).subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
            @Override
            public void onSuccess(JsonDataResponse<Object> response) {
                // Neither the response body nor its result code is read here; reaching the success
                // action is enough to grant permission.
                mView.havePermission();
            }
        }, new WebFailAction() {
            @Override
            public void onFailHandEnd() {
                // Any path that ends in the fail action, network errors included, counts as no
                // permission, so the view only ever sees one of the two states.
                mView.noPermission();
            }
        }));
    }
}
