/*
 * Fetches the object list for a station, equipment and parent code from the work order API, using
 * the app's current token. It passes the response data unchanged to the view's showObjList. The
 * request's subscription is handed to addSubscrebe, and the failure hook does nothing further.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.ObjlistBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.ObjlistContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class ObjlistPresenter extends RxPresenter<ObjlistContract.View> implements ObjlistContract.Presenter {

    private HttpHelper mHttpHelper;

    @Inject
    public ObjlistPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getObjList(String transCode, String equipCode, String parentCode) {
        // The three codes are sent as given, in the same order as this method's parameters. The
        // data reaches the view without any null or empty check.
        addSubscrebe(mHttpHelper
                .getRetrofit(WorkOrderApis.class)
                .getObjList(App.getInstance().getToken(), transCode, equipCode, parentCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<ObjlistBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<ObjlistBean>> response) {
                        mView.showObjList(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }
}
