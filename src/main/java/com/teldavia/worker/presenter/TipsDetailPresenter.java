/*
 * Fetches one tip message by id and shows its detail in the view. getMessageDetail shows progress
 * and sends a bearer access token with the id through the message WorkOrderApis client. The
 * request runs on RxJava's IO scheduler and its results arrive on the Android main thread. There,
 * onNext shows the detail and onCompleted clears progress. onError clears progress and shows a
 * network error.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TipsDetailBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.presenter.contract.TipsDetailContract;
import com.teldavia.worker.rx.RxPresenter;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TipsDetailPresenter extends RxPresenter<TipsDetailContract.View> implements TipsDetailContract.Presenter {
    private static final String TAG = "TipsSelectPresenter";
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public TipsDetailPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void getMessageDetail(String id) {
        String acsToken = App.getInstance().getAcsToken();
        acsToken = "Bearer " + acsToken;
        App.getInstance().getToken();
        mView.showProgress();
        WorkOrderApis retrofitMessage = mHttpHelper.getRetrofitMessage(WorkOrderApis.class);
        // This request sets its schedulers directly and subscribes with a full Subscriber. Errors
        // therefore arrive in onError, not in a WebFailAction.
        Subscription subscribe = retrofitMessage.getTipsDetail(acsToken, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonDataResponse<TipsDetailBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgress();
                        mView.showNetworkError();
                    }

                    @Override
                    public void onNext(JsonDataResponse<TipsDetailBean> tipsDetailBeanJsonDataResponse) {
                        // Progress is not cleared here. That waits for onCompleted, which the
                        // stream sends after its items.
                        TipsDetailBean data = tipsDetailBeanJsonDataResponse.getData();
                        mView.showTipDetail(data);
                    }
                });
        addSubscrebe(subscribe);
    }
}
