/*
 * Lists the users who can be invited for an alarm code and sends an invitation to one of them.
 * Both requests go through the general Retrofit client with the token from App's getToken passed
 * as is, with no Bearer prefix, and both hand their subscriptions to addSubscrebe. The list
 * request drives the view's loading, empty, content and network-error states. The invitation
 * drives progress and a success signal.
 */
package com.teldavia.worker.presenter;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.LiableUserBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.OrderInvitationContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class OrderInvitationPresenter extends RxPresenter<OrderInvitationContract.View> implements OrderInvitationContract.Presenter{

    /**
     * Set once by the injected constructor and used by both requests.
     */
    private HttpHelper mHttpHelper;

    @Inject
    public OrderInvitationPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getInvitationList(String alarmCode) {
        // Only the first refresh shows the loading state. Later calls skip showLoading and go
        // straight to the request.
        if(mView.isFirstRefresh()){
            mView.showLoading();
        }
        addSubscrebe(mHttpHelper.getRetrofit(AccountApis.class)
                .getLiableUserList(App.getInstance().getToken(),alarmCode,true,"invite")
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<LiableUserBean>>>(){
                    @Override
                    public void onSuccess(JsonDataResponse<List<LiableUserBean>> response) {
                        List<LiableUserBean> liableUserBeans = response.getData();
                        // An empty list goes to showEmpty with an empty message instead of
                        // showUserList. A non-empty list is passed to showUserList before
                        // showContent runs.
                        if(liableUserBeans.isEmpty()){
                            mView.showEmpty("");
                        }else {
                            mView.showUserList(liableUserBeans);
                            mView.showContent();
                        }
                    }
                },new WebFailAction(){
                    @Override
                    public void onFailHandEnd() {
                        // Every failure that reaches this callback ends in showNetworkError,
                        // whatever its cause.
                        mView.showNetworkError();
                    }
                }));
    }

    @Override
    public void invitation(String alarmCode, String paddingBy) {
        mView.showProgress();
        // "cn" and "6" are fixed for every invitation. Only alarmCode and paddingBy vary. On success
        // the response body is ignored and only success() is signalled.
        addSubscrebe(mHttpHelper.getRetrofit(AccountApis.class)
                .orderInvitation(App.getInstance().getToken(),alarmCode,"cn","6",paddingBy)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                        mView.dismissProgress();
                        mView.success();
                    }
                },new WebFailAction(){
                    @Override
                    public void onFailHandEnd() {
                        // On failure success() is not called, so the view only sees the progress
                        // go away.
                        mView.dismissProgress();
                    }
                }));
    }


}
