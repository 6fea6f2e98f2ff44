/*
 * Loads the users of a work order's team as OrderAddImplBean items and shows them on a
 * BuildTeamContract view. The request carries the access token read from App with a "Bearer "
 * prefix. It goes through the TicketApis service from HttpHelper and through
 * RxUtils.normalSchedulers, and its subscription is registered with addSubscrebe.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.neworder.OrderAddImplBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.neworder.BuildTeamContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class BuildTeamPresenter extends RxPresenter<BuildTeamContract.View>
        implements BuildTeamContract.Presenter {

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    private int totalNum;

    /**
     * Dagger calls this through BuildTeamPresenter_Factory with both helpers.
     */
    @Inject
    public BuildTeamPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    /**
     * Despite the method's name, the call made is TicketApis.team with the int order id. That is
     * the overload returning a list, not the multipart one AddImplementerPresenter uses.
     * response.getData() goes to showInfo as it is.
     */
    @Override
    public void teamUser(int workOrderId) {
        String aut = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .team("Bearer " + aut, workOrderId)
                .compose(RxUtils.<JsonDataResponse<List<OrderAddImplBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<OrderAddImplBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<OrderAddImplBean>> response) {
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
