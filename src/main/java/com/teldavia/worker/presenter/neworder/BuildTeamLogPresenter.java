/*
 * Fetches the team-building log of a work order as a list of BuildTeamLogBean and shows it on a
 * BuildTeamLogContract view. teamLog reads the current access token from App and sends it with a
 * "Bearer " prefix to TicketApis.teamLog through HttpHelper's Retrofit service. It then applies
 * RxUtils.normalSchedulers and registers the subscription with addSubscrebe.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.neworder.BuildTeamLogBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.neworder.BuildTeamLogContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class BuildTeamLogPresenter extends RxPresenter<BuildTeamLogContract.View>
        implements BuildTeamLogContract.Presenter {

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    private int totalNum;

    /**
     * Receives the helpers from Dagger through BuildTeamLogPresenter_Factory.
     */
    @Inject
    public BuildTeamLogPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    /**
     * Passes the whole list from response.getData() to showInfo in a single call. The presenter
     * keeps no copy, so every call to teamLog makes a new request.
     */
    @Override
    public void teamLog(int workOrderId) {
        String aut = App.getInstance().getAcsToken();

        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .teamLog("Bearer " + aut, workOrderId)
                .compose(RxUtils.<JsonDataResponse<List<BuildTeamLogBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<BuildTeamLogBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<BuildTeamLogBean>> response) {
                        mView.showInfo( response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                })
        );
    }
}
