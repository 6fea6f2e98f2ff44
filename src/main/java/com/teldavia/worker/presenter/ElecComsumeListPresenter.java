/*
 * Fetches an electricity consumption list for a parent node and hands it to the view. The injected
 * HttpHelper supplies the electricity Retrofit service, both tokens are read from App at call
 * time, and the resulting subscription is registered through the inherited addSubscrebe.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.ElecConsumeBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.ElecApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.ElecComsumeListContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class ElecComsumeListPresenter extends RxPresenter<ElecComsumeListContract.View> implements ElecComsumeListContract.Presenter {
    /**
     * Source of the Retrofit services; assigned once, in the injecting constructor.
     */
    private HttpHelper mHttpHelper;

    @Inject
    public ElecComsumeListPresenter(HttpHelper httpHelper) {
        mHttpHelper = httpHelper;
    }

    @Override
    public void getElecList(String parentID, String parentName) {
        // Tokens are read on every call, so a token changed in App is used by the next request;
        // the access token is sent with a "Bearer " prefix and the other token goes as a separate
        // argument.
        String thisToken = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getElecRetrofit(ElecApis.class)
                .getElecConsumeList("Bearer " + acsToken, thisToken, parentID, parentName)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<ElecConsumeBean>>>() {
                               @Override
                               public void onSuccess(JsonDataResponse<List<ElecConsumeBean>> response) {
                                   // The data list from the response is passed to the view
                                   // unchanged.
                                   mView.showElecList(response.getData());
                               }
                           }, new WebFailAction() {
                               @Override
                               public void onFailHandEnd() {
                                   // The failure path only dismisses the progress indicator; no
                                   // error content is pushed to the view from here.
                                   mView.dismissProgress();
                               }
                           }
                ));
    }
}
