/*
 * Fetches a list of live entries matching a name from the power API and hands it to the view,
 * keeping the reported total for later reads through getTotalNum. getLiveList shows progress,
 * builds the request from the two tokens held by App, and dismisses progress in both the success
 * and the failure callback. totalNum changes only on success, so getTotalNum returns 0 until the
 * first successful load and keeps the last total after a failure.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.LiveBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.PowerApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.LiveListContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class LiveListPresenter extends RxPresenter<LiveListContract.View>
        implements LiveListContract.Presenter {
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    /**
     * Total reported by the last successful response; it starts at 0.
     */
    private int totalNum;

    @Inject
    public LiveListPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void getLiveList(String name) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();
        // The ACS token is sent with a "Bearer " prefix, while the plain token is passed as-is.
        // The "0", the name and the "100" follow it as fixed arguments, and the subscription goes
        // to addSubscrebe from the RxPresenter base.
        addSubscrebe(mHttpHelper.getRetrofitPower(PowerApis.class)
                .getDirectList("Bearer " + acsToken, token, "0", name, "100")
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<LiveBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<LiveBean> jsonDataResponse) {
                        mView.dismissProgress();
                        LiveBean liveBean = jsonDataResponse.getData();
                        mView.showLiveList(liveBean);
                        // The total is assigned after showLiveList returns, so a view that calls
                        // getTotalNum from inside showLiveList still sees the previous load's
                        // total.
                        totalNum = liveBean.getTotal();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                })
        );
    }

    public int getTotalNum(){
        return totalNum;
    }
}
